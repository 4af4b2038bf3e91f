/*
 * Shows a banner popup. A layout with an ad image and a close view is bound, loadData loads
 * imageUrl into the image, and bindViews wires the close view and a tap on the image to
 * dispatchers that receive this fragment.
 */
package app.popup;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.cb.httpworker.response.list.BannerRedirect;

import app.login.page.CallbackDispatcher;
import app.events.SdkUtils;
import app.glide.ImageTransform;
import com.app.global.ClickDispatcher;
import base.BaseFragment;
import binding.CardTabBinding;

public final class BannerFragment extends BaseFragment<Object> {
    public static final int DEFAULT_VALUE;
    public String imageUrl;
    public BannerRedirect banner;
    public CardTabBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {

    }

    /**
     * The width and height ratios both return -1 rather than a fraction like the 0.82 used by the
     * update sheet.
     */
    @Override
    public final float getWidthRatio() {
        return -1;
    }

    @Override
    public final float getHeightRatio() {
        return -1;
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup parent) {
        // id tracks the current lookup, so the exception below names the first child view not
        // found; in that case binding stays null.
        View rootView = inflater.inflate(2131558529, parent, false);
        int id;
        id = 2131362377;
        ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adImage != null) {
            id = 2131362396;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                binding = new CardTabBinding((ConstraintLayout) rootView, adImage, close, 11);
                return binding.getRoot();
            }
        }
        String messageId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(messageId));
    }

    @Override
    public final void loadData() {
        CardTabBinding binding = this.binding;
        // Fails with an uninitialized-property error if loadData runs before onCreateContentView
        // has assigned the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView adImage = (ImageView) binding.imageView;
        String imageUrl = this.imageUrl;
        // imageUrl is not checked here, so a null URL goes straight to SdkUtils.loadInto with the
        // default transform.
        SdkUtils.loadInto(adImage, imageUrl,
                null, false, ImageTransform.DEFAULT, 0.0F, null, null, null, 1006);
    }

    @Override
    public final void bindViews() {
        ImageView view = (ImageView) this.binding.closeView;
        view.setOnClickListener(new ClickDispatcher(this, 22));

        view = (ImageView) this.binding.imageView;
        // Unlike the close view, which gets a plain click listener, the image uses ViewHelper's
        // throttled listener.
        ViewHelper.setThrottledClickListener(view, new CallbackDispatcher(this, 2));
    }
}
