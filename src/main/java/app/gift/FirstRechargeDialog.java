/*
 * Shows a first-recharge offer sheet for a FirstChargeProduct and handles its purchase and
 * dismissal. showWithProduct stores the product and an optional PayCallback before showing.
 * bindViews then fills in the price text, posts the dialog on the event bus so other open
 * instances close, and wires the image and animated button to a FirstRechargeLambda purchase
 * click. dismissSheet either closes at once or first shrinks the root onto the callback's view.
 * onDismiss hands an unclaimed free gift to FirstGiftEvent when no payment is pending, and reports
 * the pending state to the callback.
 */
package app.gift;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import widget2.ViewClickAction;
import app.analytics.EventTracker;
import livebinding.LoadingCardBinding;
import common.PayCallback;
import app.events.SdkUtils;
import app.glide.BitmapConfig;
import app.glide.ImageTransform;
import app.live.pk.FragmentFactory;
import app.person.ui.ViewClickDispatcher;
import app.queue.CoroutineActionLambda;
import app.scene.RechargePopupInfo;
import base.BaseFragment;

import com.cb.global.message.FirstRechargeSuccessMessage;
import com.cb.httpworker.response.product.CoinProduct;
import com.cb.httpworker.response.product.FirstChargeProduct;
import com.cb.httpworker.response.product.FreeGiftModel;

import event.FirstGiftEvent;

import java.util.Arrays;
import java.util.Collections;

import live.room.ui.AnimatorEndListener;
import live.room.ui.ViewHelper;

import org.libpag.PAGView;
import androidx.viewbinding.ViewBindings;
import androidx.core.os.BundleKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class FirstRechargeDialog extends BaseFragment<Object> {
    public static final int STATE_IDLE = 0;
    public LoadingCardBinding binding;
    /**
     * Filled in only when payViewModelLazy is first read, because FirstRechargeLambda mode 1
     * assigns it; while null, onDismiss treats the payment as not pending.
     */
    public CoinExchangeFragment payViewModel;
    /**
     * Optional receiver of the pay result on dismiss, whose view is also the shrink target; null
     * makes dismissSheet close at once.
     */
    public PayCallback anchorHolder;
    /**
     * Set by showWithProduct before show; while null, refreshImage, the price text source and
     * startPurchase all fall back to doing nothing or an empty price.
     */
    public FirstChargeProduct firstChargeProduct;
    /**
     * Set once the shrink animation starts; dismissSheet and the purchase click both ignore calls
     * while it is true.
     */
    public boolean animating;
    /**
     * Creating the pay fragment through this lambda also stores it in payViewModel, so
     * startPurchase and onDismiss see the same object.
     */
    public final Lazy payViewModelLazy = LazyKt.lazy(new FirstRechargeLambda(this, 1));
    public final RechargePopupInfo source = RechargePopupInfo.LIVE;
    /**
     * Reads the streamerId argument, which showWithProduct always sets to an empty string.
     */
    public final Lazy streamerIdLazy = LazyKt.lazy(new FirstRechargeLambda(this, 2));
    public final long openTimeMillis = System.currentTimeMillis();

    public FirstRechargeDialog() {

    }

    /**
     * Static bridge to the base dismissSheet that skips the anchor animation, so other classes can
     * close the sheet directly.
     */
    public static final void callSuperDismissSheet(FirstRechargeDialog dialog) {
        dialog.superDismissSheet();
    }

    // Bit 4 of the mask drops the anchor
    public static void showWithProduct(FirstRechargeDialog dialog, Context context, FirstChargeProduct firstChargeProduct, PayCallback productAnchor, RechargePopupInfo rechargePopupInfo, int mask) {
        // Example: mask 4 or 5 gives a null anchor, so dismiss skips the animation and no pay
        // result is reported; mask 0 keeps productAnchor.
        PayCallback anchor = (mask & 4) != 0 ? null : productAnchor;
        // Both fields are set before show, so the view callbacks that run later find the product
        // and anchor already in place.
        dialog.firstChargeProduct = firstChargeProduct;
        dialog.anchorHolder = anchor;
        // The arguments carry the popup source and an empty streamerId.
        dialog.show(context, BundleKt.bundleOf(new Pair("source", rechargePopupInfo), new Pair("streamerId", "")));
    }

    @Override
    public final void onSheetCreated(Bundle bundle) {

    }

    @Override
    public final float getHeightRatio() {
        return -1.0f;
    }

    @Override
    public final float getWidthRatio() {
        return -1.0f;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subscribes this dialog so the two onEvent methods below receive their posts.
        ViewHelper.registerSubscriber(this, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the callback that FirstRechargeLambda puts on the shared FragmentFactory
        // instance, so it stops pointing at this destroyed dialog.
        FragmentFactory.get().listener = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any exception is printed and skips the remaining steps, super.onDismiss included.
        try {
            FirstChargeProduct firstChargeProduct = this.firstChargeProduct;
            FreeGiftModel freeGiftModel = firstChargeProduct != null ? firstChargeProduct.getFreeGift() : null;
            // Status 1 marks an unclaimed gift; it is posted only when no payment is pending, then
            // set to 0 so a second dismiss cannot post it again.
            if (freeGiftModel != null && freeGiftModel.getFreeGiftStatus() == 1) {
                CoinExchangeFragment coinExchangeFragment = this.payViewModel;
                if (coinExchangeFragment == null || !coinExchangeFragment.pending) {
                    EventBus.getDefault().post(new FirstGiftEvent(freeGiftModel));
                    freeGiftModel.setFreeGiftStatus(0);
                }
            }
            PayCallback productAnchor = this.anchorHolder;
            if (productAnchor != null) {
                CoinExchangeFragment coinExchangeFragment2 = this.payViewModel;
                // True only when a pay fragment exists and is pending; false if no purchase was
                // ever started.
                productAnchor.onPayResult(coinExchangeFragment2 != null && coinExchangeFragment2.pending);
            }
            super.onDismiss(dialogInterface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public final void onEvent(FirstRechargeDialog firstRechargeDialog) {
        // Each dialog posts itself from bindViews, so every other instance that gets the post
        // dismisses and only the newest stays open.
        if (!Intrinsics.areEqual(firstRechargeDialog, this)) {
            dismissSheet();
        }
    }

    // With an anchor view, the sheet shrinks onto it before dismissing
    @Override
    public final void dismissSheet() {
        PayCallback productAnchor = this.anchorHolder;
        View anchorView = productAnchor != null ? productAnchor.getView() : null;
        if (anchorView == null) {
            super.dismissSheet();
        } else if (!this.animating) {
            this.animating = true;
            int[] iArr = new int[]{0, 0};
            anchorView.getLocationOnScreen(iArr);
            LoadingCardBinding loadingCardBinding = this.binding;
            if (loadingCardBinding != null) {
                View root = loadingCardBinding.getRoot();
                int[] iArr2 = new int[]{0, 0};
                root.getLocationOnScreen(iArr2);
                // Scale is the anchor size over the root size; for example, a 100 px wide anchor
                // and a 1000 px wide root give scaleX 0.1.
                float width = ((float) anchorView.getWidth()) / ((float) root.getWidth());
                float height = ((float) anchorView.getHeight()) / ((float) root.getHeight());
                // Centres are in screen coordinates, and the translation moves the root's centre
                // onto the anchor's; a root centre x of 540 and an anchor centre x of 900 give
                // translationX 360.
                float f = ((float) iArr2[0]) + (((float) root.getWidth()) / 2.0f);
                float f2 = ((float) iArr2[1]) + (((float) root.getHeight()) / 2.0f);
                float f3 = ((float) iArr[0]) + (((float) anchorView.getWidth()) / 2.0f);
                float f4 = ((float) iArr[1]) + (((float) anchorView.getHeight()) / 2.0f);
                // Alpha dips to 0.7 halfway through and returns to 1 while the root scales and
                // moves.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(root, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{width}), PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{height}), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, new float[]{f3 - f}), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, new float[]{f4 - f2}), PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{1.0f, 0.7f, 1.0f})});
                ofPropertyValuesHolder.setDuration(300);
                ofPropertyValuesHolder.setInterpolator(new AccelerateDecelerateInterpolator());
                // On this path the method never calls the base dismiss itself; the end listener
                // runs once the 300 ms animation finishes.
                ofPropertyValuesHolder.addListener(new AnimatorEndListener(this, 3));
                ofPropertyValuesHolder.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required child is looked up in turn; i holds the id being checked, so the exception
        // names the first one missing.
        View inflate = layoutInflater.inflate(R.layout.dialog_first_recharge_new, viewGroup, false);
        int i = R.id.bannerLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerLayout);
        if (frameLayout != null) {
            i = R.id.btnClose;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnClose);
            if (imageView != null) {
                i = R.id.layoutRecharge;
                PAGView pAGView = (PAGView) ViewBindings.findChildViewById(inflate, R.id.layoutRecharge);
                if (pAGView != null) {
                    i = R.id.root;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.root);
                    if (textView != null) {
                        LoadingCardBinding loadingCardBinding = new LoadingCardBinding((ConstraintLayout) inflate, frameLayout, imageView, pAGView, textView, 12);
                        this.binding = loadingCardBinding;
                        return loadingCardBinding.getRoot();
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void refreshImage() {
        FirstChargeProduct firstChargeProduct = this.firstChargeProduct;
        if (firstChargeProduct != null) {
            LoadingCardBinding loadingCardBinding = this.binding;
            if (loadingCardBinding != null) {
                // Loads the product's large image into the binding's image view as ARGB_8888;
                // without a product nothing is loaded.
                SdkUtils.loadInto((ImageView) loadingCardBinding.image, firstChargeProduct.getBigImgV2(), null, false, ImageTransform.DEFAULT, 0.0f, null, null, BitmapConfig.ARGB_8888, 750);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void bindViews() {
        // Back and outside taps cannot close the sheet, so it closes only through this class's own
        // dismiss paths.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        EventTracker.trackEvent("home_top_up");
        // Posting itself makes any other open FirstRechargeDialog dismiss (see onEvent above).
        EventBus.getDefault().post(this);
        EventTracker.trackEventPairs("first_recharge_popup_show", new Pair("source_page", this.source.source));
        LoadingCardBinding loadingCardBinding = this.binding;
        if (loadingCardBinding != null) {
            CoroutineActionLambda.loadPag((PAGView) loadingCardBinding.pagView, "anim/first_recharge_btn.pag", true);
            TextView textView = (TextView) loadingCardBinding.label;
            String format = ViewHelper.resolveI18nString("get_all_for_x", "get_all_for_x");
            Object[] objArr = new Object[1];
            FirstChargeProduct firstChargeProduct = this.firstChargeProduct;
            CoinProduct product;
            String displayPrice;
            // A missing product, coin product or display price leaves an empty price, so the text
            // shows the format with an empty slot.
            if (firstChargeProduct == null || (product = firstChargeProduct.getProduct()) == null || (displayPrice = product.getDisplayPrice()) == null) {
                displayPrice = "";
            }
            objArr[0] = displayPrice;
            textView.setText(String.format(format, Arrays.copyOf(objArr, 1)));
            LoadingCardBinding loadingCardBinding2 = this.binding;
            if (loadingCardBinding2 != null) {
                ((FrameLayout) loadingCardBinding2.container).setOnClickListener(new ViewClickDispatcher(this, 2));
                // One purchase lambda is shared by the image and the animated button, each behind
                // a throttled click listener; it runs FirstRechargeLambda mode 0.
                FirstRechargeLambda purchaseClick = new FirstRechargeLambda(this, 0);
                loadingCardBinding2 = this.binding;
                if (loadingCardBinding2 != null) {
                    ViewHelper.setThrottledClickListener((ImageView) loadingCardBinding2.image, new ViewClickAction(2, purchaseClick));
                    loadingCardBinding2 = this.binding;
                    if (loadingCardBinding2 != null) {
                        ViewHelper.setThrottledClickListener((PAGView) loadingCardBinding2.pagView, new ViewClickAction(3, purchaseClick));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Subscribe
    public final void onEvent(FirstRechargeSuccessMessage firstRechargeSuccessMessage) {
        FreeGiftModel freeGiftModel;
        FirstChargeProduct firstChargeProduct = this.firstChargeProduct;
        if (firstChargeProduct != null) {
            freeGiftModel = firstChargeProduct.getFreeGift();
        } else {
            freeGiftModel = null;
        }
        // Setting status 0 before dismissing keeps onDismiss from posting FirstGiftEvent for a
        // gift that the recharge already covered.
        if (freeGiftModel != null) {
            freeGiftModel.setFreeGiftStatus(0);
        }
        dismissSheet();
    }

    /**
     * Fallback purchase path; does nothing without a product or coin product, otherwise opens the
     * pay fragment with this dialog as its callback and logs the purchase and button text.
     */
    public static final void startPurchase(FirstRechargeDialog firstRechargeDialog) {
        FirstChargeProduct firstChargeProduct = firstRechargeDialog.firstChargeProduct;
        if (firstChargeProduct != null) {
            CoinProduct product = firstChargeProduct.getProduct();
            if (product != null) {
                ViewHelper.showFragmentDialog(firstRechargeDialog.requireActivity());
                // Reading the lazy value creates the pay fragment once and stores it in
                // payViewModel; later calls reuse the same fragment.
                CoinExchangeFragment coinExchangeFragment = (CoinExchangeFragment) firstRechargeDialog.payViewModelLazy.getValue();
                Context context = firstRechargeDialog.getContext();
                String str = (String) firstRechargeDialog.streamerIdLazy.getValue();
                coinExchangeFragment.product = product;
                coinExchangeFragment.callback = firstRechargeDialog;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("source", firstRechargeDialog.source);
                // A null streamerId is sent as an empty string.
                pairs[1] = new Pair("streamerId", str == null ? "" : str);
                coinExchangeFragment.show(context, BundleKt.bundleOf(pairs));
                EventTracker.trackEventWithParams("home_top_up_purchase", Collections.singletonMap("price", product.getOriginPrice()));
                LoadingCardBinding loadingCardBinding = firstRechargeDialog.binding;
                if (loadingCardBinding != null) {
                    // Logs the current price label text as the button text.
                    EventTracker.trackEventWithParams("first_recharge_cta_click", Collections.singletonMap("button_text", ((TextView) loadingCardBinding.label).getText()));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * Private path to the base dismiss, used by callSuperDismissSheet.
     */
    private void superDismissSheet() {
        super.dismissSheet();
    }
}
