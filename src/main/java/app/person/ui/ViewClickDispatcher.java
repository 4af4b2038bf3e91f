/*
 * Handles close, back and send buttons across several screens with one listener class. The action
 * code picks the branch, and target is cast to the screen type that branch expects, so a target of
 * another type fails with ClassCastException. Close buttons record an analytics event before
 * dismissing, and the gift send button may start the combo animation before sending.
 */
package app.person.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.analytics.EventTracker;
import app.combo.AnimStepItem;
import app.flow.ToastUtils;
import app.gift.CoinExchangeFragment;
import app.gift.FirstRechargeDialog;
import app.gift.GiftPanelFragment;
import app.gift.RechargeFragment;
import app.scene.RechargePopupInfo;
import app.ui.binding.ComboPanelBinding;
import binding.ComboViewBinding;
import com.cb.components.shape.view.ShapeView;
import com.sysaro.person.page.PersonAlbumPreviewActivity;
import com.sysaro.product.view.ComboProgressView;
import com.sysaro.product.view.ComboView;
import com.sysaro.web.WebViewActivity;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ViewClickDispatcher(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Field field;
        switch (this.action) {
            case 0:
                PersonAlbumPreviewActivity.onBackClick((PersonAlbumPreviewActivity) this.target, view);
                return;
            case 1:
                // The close event's source parameter falls back to an empty string when the popup
                // has no source info or that info has no source name.
                RechargeFragment rechargeFragment = (RechargeFragment) this.target;
                int defaultFlag = RechargeFragment.DEFAULT_FLAG;
                RechargePopupInfo source = rechargeFragment.getSource();
                String str = "";
                String sourceName;
                if (source != null && (sourceName = source.source) != null) {
                    str = sourceName;
                }
                EventTracker.trackEventWithParams("recharge_popup_close", Collections.singletonMap("source", str));
                rechargeFragment.dismiss();
                return;
            case 2:
                FirstRechargeDialog firstRechargeDialog = (FirstRechargeDialog) this.target;
                int idleState = FirstRechargeDialog.STATE_IDLE;
                EventTracker.trackEvent("first_recharge_popup_close");
                // Stay time is measured from openTimeMillis. A 12,500 ms stay logs popup_stay_time
                // 12, whole seconds by integer division, while a 9,999 ms stay logs no extra
                // event.
                long currentTimeMillis = System.currentTimeMillis() - firstRechargeDialog.openTimeMillis;
                if (currentTimeMillis >= 10000) {
                    EventTracker.trackEventWithParams("stay_duration_over_10s", Collections.singletonMap("popup_stay_time", Long.valueOf(currentTimeMillis / 1000)));
                }
                firstRechargeDialog.dismiss();
                return;
            case 3:
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) this.target;
                // With no gift selected a toast is shown and nothing is sent.
                if (giftPanelFragment.selectedGift == null) {
                    field = ToastUtils.toastTnField;
                    ToastUtils.showToastResId(2131952240, view.getContext());
                    return;
                } else {
                    // In combo mode the right panel is hidden (4 is INVISIBLE) and the combo view
                    // is shown (0 is VISIBLE). Each read of binding throws if it is still
                    // uninitialized.
                    if (giftPanelFragment.canCombo()) {
                        ComboPanelBinding comboPanelBinding = giftPanelFragment.binding;
                        if (comboPanelBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        comboPanelBinding.rightPanel.setVisibility(4);
                        ComboPanelBinding comboPanelBinding2 = giftPanelFragment.binding;
                        if (comboPanelBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        comboPanelBinding2.comboView.setVisibility(0);
                        ComboPanelBinding comboPanelBinding3 = giftPanelFragment.binding;
                        if (comboPanelBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int comboMultiplier = giftPanelFragment.comboMultiplier;
                        ComboView comboView = comboPanelBinding3.comboView;
                        // Reset the combo view and restart its delayed animation steps
                        comboView.baseCount = comboMultiplier;
                        ComboViewBinding comboViewBinding = comboView.binding;
                        ((ComboProgressView) comboViewBinding.progressView).setAlpha(0.0F);
                        ((ShapeView) comboViewBinding.shapeView).setAlpha(0.0F);
                        ((ImageView) comboViewBinding.iconView).setAlpha(0.0F);
                        comboViewBinding.contentView.setVisibility(4);
                        ((ImageView) comboViewBinding.effectView).setVisibility(4);
                        Handler handler = comboView.handler;
                        // Clearing every pending callback first stops runnables from an earlier
                        // combo from firing. After that, start runs after 200 ms and tick after
                        // 100 ms.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(comboView.startRunnable, 200L);
                        handler.postDelayed(comboView.tickRunnable, 100L);
                        AnimStepItem[] stepItems = ComboView.ANIM_ITEM;
                        // The step table must be non-empty, because its first entry seeds
                        // the next milestone.
                        if (stepItems.length == 0) {
                            throw new NoSuchElementException("Array is empty.");
                        }
                        comboView.nextMilestone = stepItems[0].count;
                        comboView.setVisibility(0);
                    }
                    // The gift is sent whether or not combo mode started.
                    giftPanelFragment.sendGift();
                    return;
                }
            case 4:
                CoinExchangeFragment coinExchangeFragment = (CoinExchangeFragment) this.target;
                int defaultKind = CoinExchangeFragment.DEFAULT_KIND;
                coinExchangeFragment.dismiss();
                return;
            default:
                // Any code outside 0 to 4 is treated as the web page's back button.
                WebViewActivity.onBackButtonClicked((WebViewActivity) this.target, view);
                return;
        }
    }
}
