package app.beauty;

import views.ViewFinder;

import binding.ComboViewBinding;

import core.Lazy2;

import app.dynamic.details.DynamicLazyProvider;

import app.events2.AppHolder;

import app.analytics.EventTracker;

import live.room.ui.ViewHelper;

import scopes.LifecycleScopes;

import launcher.CoroutineLauncher;

import images.ImageLoader;

import runtime.Defaults;
import runtime.RuntimeChecks;

import base.BaseSheet;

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

/**
 * Gift popup shown as a sheet; the gift model is produced lazily.
 */
public final class LiveGiftPopupFragment extends BaseSheet {
    public static final AppHolder Companion = new AppHolder(28, 0);
    public ComboViewBinding viewBinding;
    public final Lazy2 giftModel;

    public LiveGiftPopupFragment() {
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 6);
        giftModel = new Lazy2(provider);
    }

    @Override
    public final void onSaveState(Bundle savedData) {}

    public final ComboViewBinding getViewBinding() {
        ComboViewBinding binding = this.viewBinding;
        if (binding == null) {
            // Throws when the binding is read before onCreateViewInner has built it.
            RuntimeChecks.throwUninitialized("viewBinding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps cannot close this dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final View onCreateViewInner(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558517, container, false);
        // id is updated before each lookup, so the exception names the first required view that is
        // missing. Keep each assignment paired with its lookup.
        int id = 2131361917;
        ImageView image = (ImageView) ViewFinder.findChildViewById(2131361917, view);
        if (image != null) {
            id = 2131361954;
            CBTextView text = (CBTextView) ViewFinder.findChildViewById(2131361954, view);
            if (text != null) {
                id = 2131362071;
                CBTextView secondText = (CBTextView) ViewFinder.findChildViewById(2131362071, view);
                if (secondText != null) {
                    id = 2131362342;
                    ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131362342, view);
                    if (secondImage != null) {
                        id = 2131363106;
                        CBTextView titleText = (CBTextView) ViewFinder.findChildViewById(2131363106, view);
                        if (titleText != null) {
                            id = 2131363282;
                            TextView plainText = (TextView) ViewFinder.findChildViewById(2131363282, view);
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
        // The task is launched even when no gift is available.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new GiftPopupTask(2, null), 3);
        FreeGiftModel gift = (FreeGiftModel) giftModel.getValue();
        // With no gift, the image, price, event and click handler are all skipped.
        if (gift != null) {
            ImageLoader.loadImage((ImageView) getViewBinding().gift, gift.getGiftImg(), null, false, null, 0.0F, null,
                    null, null, 1022);
            ((TextView) getViewBinding().priceValue).getPaint().setFlags(16);
            ((TextView) getViewBinding().priceValue).setText(gift.getPrice() + " " + ViewHelper.replaceText("coins", "coins"));
            EventTracker.logEvent("free_gift_popup_show", AppHolder.getInstance().withParams(Defaults.EMPTY));
            // The buy action receives this gift and this fragment.
            ViewHelper.setSingleClickListener((CBTextView) getViewBinding().buy, new androidx.lifecycle.h0_2(26, gift, this));
        }
    }
}
