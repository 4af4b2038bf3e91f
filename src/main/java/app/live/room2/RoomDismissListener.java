/*
 * Sets the chat panel's height to 0 whenever the dialog this listener is attached to is dismissed.
 * It reaches the panel through the room fragment's lazily created presenter.
 */
package app.live.room2;

import android.content.DialogInterface;
import live.room.ui.AnchorPanelPresenter;

public final class RoomDismissListener implements DialogInterface.OnDismissListener {
    public final LiveRoomFragment $room;

    public RoomDismissListener(LiveRoomFragment room) {
        this.$room = room;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ((AnchorPanelPresenter) this.$room.chatLazy.getValue()).updateHeight(0);
    }
}
