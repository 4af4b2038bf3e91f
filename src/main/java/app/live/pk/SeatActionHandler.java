/*
 * Click action for a PkSeatFragment card. Index 0 opens VideoChatSettingsFragment for the seat,
 * and any other index opens a ProfileCardFragment for the seat's user. invoke casts its argument
 * to View, runs handleClick and returns Unit for either index.
 */
package app.live.pk;

import app.beauty.ProfileCardFragment;
import app.beauty.VideoChatSettingsFragment;
import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeatActionHandler extends Lambda implements Function1 {
    public final int index;
    public final PkSeatFragment owner;

    public SeatActionHandler(PkSeatFragment pkSeatFragment, int index) {
        super(1);
        this.index = index;
        this.owner = pkSeatFragment;
    }

    public final void handleClick(View view) {
        int index = this.index;
        PkSeatFragment fragment = this.owner;
        switch (index) {
            case 0:
                VideoChatSettingsFragment.SETTINGS_MENU_CONFIG.getClass();
                int noSeat = PkSeatFragment.NO_SEAT;
                int intValue = ((Number) fragment.seatId.getValue()).intValue();
                int seatIndex = fragment.getSeatIndex();
                VideoChatSettingsFragment dialog = new VideoChatSettingsFragment();
                // Uses the same seatId and seatIndex keys that PkSeatFragment reads from its own
                // arguments, filled with the owner's current values.
                Bundle bundle = new Bundle();
                bundle.putInt("seatId", intValue);
                bundle.putInt("seatIndex", seatIndex);
                dialog.setArguments(bundle);
                // Shown through the owner's child fragment manager, so the dialog is attached
                // under the seat card.
                dialog.show(fragment.getChildFragmentManager(), (String) null);
                break;
            default:
                ProfileCardFragment card = new ProfileCardFragment();
                Context requireContext = fragment.requireContext();
                LiveRoomHelper.defaultConfig.getClass();
                // The live id and role are read from AppHolder at click time. The card shows the
                // seat's uid, and the last argument is passed as false.
                card.showCard(requireContext, AppHolder.getInstance().liveId, fragment.getUid(), AppHolder.getInstance().getRole(), false);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
