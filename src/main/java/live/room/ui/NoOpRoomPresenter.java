/*
 * A LivePanelPresenter for the live-room fragment whose observe step does nothing; all other
 * behaviour comes from the base class.
 */
package live.room.ui;

import app.live.room2.LiveRoomFragment;

public final class NoOpRoomPresenter extends LivePanelPresenter {
    public NoOpRoomPresenter(LiveRoomFragment liveRoomFragment) {
        super(liveRoomFragment);
    }

    @Override // live.room.ui.LivePanelPresenter
    public final void observe() {
    }
}
