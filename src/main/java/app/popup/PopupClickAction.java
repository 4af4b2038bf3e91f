package app.popup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.DimensionUtils;
import gift.GiftDialogHost;
import app.analytics.EventTracker;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;

/**
 * Click handler for the recharge success popup: id 0 is the close button, any other id the
 * recharge button.
 */
public final class PopupClickAction extends ob.j_2 implements nb.l_2 {
    public final int $id;

    public PopupClickAction(RechargeSuccessFragment owner, int id) {
        super(1);
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        View v = (View) obj;
        switch (this.$id) {
            case 0: case 1:
                onClick(v);
                return bb.o_2.a;
            default:
                onClick(v);
                return bb.o_2.a;
        }
    }
    public final RechargeSuccessFragment owner;

    public final void onClick(View v) {
        switch ($id) {
            case 0:
                EventTracker.trackEvent("click_close_recharge_popup");
                EventTracker.trackEventWithParams(
                        "first_recharge_popup_duration",
                        Collections.singletonMap(
                                "duration",
                                (System.currentTimeMillis() - owner.openTime) / 1000L
                        )
                );
                owner.closeDialog();
                break;
            default:
                TDAnalytics.track("click_send_gift_btn");

                // A Firebase failure is printed and swallowed so the click still goes ahead.
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(null, "click_send_gift_btn");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentActivity requireActivity = owner.requireActivity();
                // In a GiftDialogHost the popup always closes and the gift dialog opens only for a
                // streamer; in any other activity a coroutine is launched instead and the popup is
                // not closed here.
                if (requireActivity instanceof GiftDialogHost) {
                    GiftDialogHost giftDialogHost = (GiftDialogHost) requireActivity;

                    if (giftDialogHost.isStreamer()) {
                        giftDialogHost.showGiftDialog();
                    }
                    owner.closeDialog();
                } else {
                    SeatTimeoutFragment coroutine = new SeatTimeoutFragment(owner, null);
                    o4.k_2.n(E.g_2.h(owner), null, coroutine, 3);
                }
        }
    }
}
