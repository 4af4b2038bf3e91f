package app.live.pk;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.eldelin.RechargeViewModel;

import com.cb.httpworker.response.live.LiveDataDayModel;
import com.sysaro.person.page.fragment.SelriRioFragment;

/**
 * Shared entry points: the app-wide recharge model, the fragments of the reward centre and of a
 * video chat seat, made with their arguments, and the rewards entry of the streamer data pages.
 */
public final class FragmentFactory {
    private FragmentFactory() {
    }

    /** The app-wide recharge model. */
    public static RechargeViewModel get() {
        return (RechargeViewModel) RechargeViewModel.FACTORY$delegate.getValue();
    }

    public static RechargeViewModel getRechargeViewModel() {
        return get();
    }

    public static RechargeViewModel create() {
        return get();
    }

    /** A reward task page: type "point" or "duration", for userId; click enables the task buttons. */
    public static Fragment createFragment(String type, String userId, Boolean click) {
        SelriRioFragment fragment = new SelriRioFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putString("userId", userId);
        if (click != null) {
            arguments.putBoolean("click", click.booleanValue());
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    public static Fragment createRewardFragment(String type, String userId, Boolean click) {
        return createFragment(type, userId, click);
    }

    /** The seat view of a video chat guest: seat id and index, and the RTC token and channel to join. */
    public static Fragment newInstance(int seatId, int seatIndex, String rtcToken, String channelId) {
        SeatLiveFragment fragment = new SeatLiveFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("seatId", seatId);
        arguments.putInt("seatIndex", seatIndex);
        arguments.putString("rtcToken", rtcToken);
        arguments.putString("channelId", channelId);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Shows the rewards entry only to a streamer who is neither an agent nor an acting director. */
    public static void bindLevelView(View entry, View hint, LiveDataDayModel data) {
        boolean show = !data.is_agent() && !data.is_acting_director();
        int visibility = show ? View.VISIBLE : View.GONE;
        entry.setVisibility(visibility);
        hint.setVisibility(visibility);
    }
}
