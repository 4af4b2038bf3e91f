/*
 * Shows a popup that cannot be cancelled, for a free gift. onCreateViewInner inflates the layout
 * and fills viewBinding. onInitView then starts ReportPresenceJob and, when the lazily built
 * FreeGiftModel is non-null, binds the image and the crossed-out price, logs
 * "free_gift_popup_show" and wires the buy button. viewBinding must be set before onInitView runs,
 * or getViewBinding throws.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import binding.ComboViewBinding;

import app.dynamic.details.DynamicLazyProvider;

import app.events2.AppHolder;

import app.analytics.EventTracker;

import live.room.ui.ViewHelper;

import app.events.SdkUtils;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import base.BaseFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.product.FreeGiftModel;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.UiActionHandler;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveGiftPopupFragment extends BaseFragment<Object> {
    public static final AppHolder Companion = new AppHolder(28, 0);
    public ComboViewBinding viewBinding;
    /**
     * Built by DynamicLazyProvider on the first getValue and cached after that; the value may be
     * null, and onInitView then shows nothing.
     */
    public final Lazy giftModel;

    public LiveGiftPopupFragment() {
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 6);
        giftModel = LazyKt.lazy(provider);
    }

    @Override
    public final void onSaveState(Bundle savedData) {}

    /**
     * Throws an uninitialized-property exception instead of returning null, so call it only after
     * onCreateViewInner has assigned viewBinding; the trailing throw is never reached.
     */
    public final ComboViewBinding getViewBinding() {
        ComboViewBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog; otherwise neither the back
        // key nor a tap outside dismisses the popup.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final View onCreateViewInner(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558517, container, false);
        // id always holds the ID of the child looked up last, so when a lookup returns null the
        // exception below names that missing view.
        int id = 2131361917;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131361917);
        if (image != null) {
            id = 2131361954;
            CBTextView text = (CBTextView) ViewBindings.findChildViewById(view, 2131361954);
            if (text != null) {
                id = 2131362071;
                CBTextView secondText = (CBTextView) ViewBindings.findChildViewById(view, 2131362071);
                if (secondText != null) {
                    id = 2131362342;
                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131362342);
                    if (secondImage != null) {
                        id = 2131363106;
                        CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(view, 2131363106);
                        if (titleText != null) {
                            id = 2131363282;
                            TextView plainText = (TextView) ViewBindings.findChildViewById(view, 2131363282);
                            if (plainText != null) {
                                viewBinding = new ComboViewBinding((ConstraintLayout) view, image, text, secondText,
                                        secondImage, titleText, plainText);
                                return getViewBinding().getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInitData() {}

    @Override
    public final void onInitView() {
        // Runs in the fragment's lifecycle scope, so the job is cancelled when that lifecycle is
        // destroyed; it starts whether or not a gift is present.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportPresenceJob());
        FreeGiftModel gift = (FreeGiftModel) giftModel.getValue();
        // With no gift, nothing is bound, no event is logged and the buy button gets no listener.
        if (gift != null) {
            // After the image loads, setFlags(16) applies Paint.STRIKE_THRU_TEXT_FLAG to the price
            // and replaces every other paint flag. The text becomes the price, a space and the
            // resolved "coins" string; a price of 99 gives "99 " followed by that string.
            SdkUtils.loadInto((ImageView) getViewBinding().gift, gift.getGiftImg(), null, false, null, 0.0F, null,
                    null, null, 1022);
            ((TextView) getViewBinding().priceValue).getPaint().setFlags(16);
            ((TextView) getViewBinding().priceValue).setText(gift.getPrice() + " " + ViewHelper.resolveI18nString("coins", "coins"));
            EventTracker.trackEventWithParams("free_gift_popup_show", AppHolder.getInstance().withRoomParams(MapsKt.emptyMap()));
            // The click handler holds both the gift and this fragment, and the throttled listener
            // limits how often rapid taps fire it.
            ViewHelper.setThrottledClickListener((CBTextView) getViewBinding().buy, new UiActionHandler(26, gift, this));
        }
    }
}
