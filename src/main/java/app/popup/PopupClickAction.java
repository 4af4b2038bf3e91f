/*
 * Click handler for the recharge success popup: $id 0 is the close button and any other id is the
 * send gift button. Closing logs the click and how long the popup was open; sending a gift logs to
 * ThinkingData and Firebase, then either opens the live room's gift dialog or starts
 * SeatTimeoutFragment as a coroutine.
 */
package app.popup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import util.DimensionUtils;
import callback.LiveCallback;
import app.analytics.EventTracker;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PopupClickAction extends Lambda implements Function1 {
    public final int $id;

    public PopupClickAction(RechargeSuccessFragment owner, int id) {
        super(1);
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        View v = (View) obj;
        // Both branches call onClick; the choice is made there.
        switch (this.$id) {
            case 0: case 1:
                onClick(v);
                return Unit.INSTANCE;
            default:
                onClick(v);
                return Unit.INSTANCE;
        }
    }
    public final RechargeSuccessFragment owner;

    public final void onClick(View v) {
        switch ($id) {
            case 0:
                EventTracker.trackEvent("click_close_recharge_popup");
                // Duration is whole seconds since the owner was constructed, truncated: opened
                // 12,750 ms ago gives 12.
                EventTracker.trackEventWithParams(
                        "first_recharge_popup_duration",
                        Collections.singletonMap(
                                "duration",
                                (System.currentTimeMillis() - owner.openTime) / 1000L
                        )
                );
                // Closing happens after both events are recorded.
                owner.closeDialog();
                break;
            default:
                TDAnalytics.track("click_send_gift_btn");

                // A Firebase failure is caught and printed so the gift flow below still runs.
                try {
                    // A null shared Firebase instance skips that event without error.
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("click_send_gift_btn", null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentActivity requireActivity = owner.requireActivity();
                // In the live room (a LiveCallback) the popup always closes and the gift dialog
                // opens only for a streamer; in any other activity a coroutine is launched instead
                // and the popup is not closed here.
                if (requireActivity instanceof LiveCallback) {
                    LiveCallback giftDialogHost = (LiveCallback) requireActivity;

                    if (giftDialogHost.isStreamer()) {
                        giftDialogHost.showGiftDialog();
                    }
                    owner.closeDialog();
                } else {
                    // SeatTimeoutFragment is run as the coroutine body, on the owner's lifecycle
                    // scope.
                    SeatTimeoutFragment coroutine = new SeatTimeoutFragment(owner, null);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
        }
    }
}
