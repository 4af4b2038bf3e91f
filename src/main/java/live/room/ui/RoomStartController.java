package live.room.ui;

import app.live.room2.LiveRoomFragment;

/**
 * Starts GameOpenStatusJob on the fragment when observation begins, and does nothing else.
 */
public final class RoomStartController extends LivePanelPresenter {
    public RoomStartController(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
    }

    @Override
    public void observe() {
        o4.k_2.n(E.g_2.h(this.fragment), null, new GameOpenStatusJob(this, null), 3);
    }
}
