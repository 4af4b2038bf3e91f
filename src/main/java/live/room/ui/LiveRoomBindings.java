/*
 * Keeps the view provider, the live-room fragment and its LiveRoomPresenter together in one
 * TouchListener object; the constructor only stores the three references, which are final.
 */
package live.room.ui;

import app.live.room2.LiveRoomFragment;
import app.view.ViewProvider;
import roomtouch.TouchListener;

public final class LiveRoomBindings implements TouchListener {
    public final ViewProvider config;
    public final LiveRoomFragment viewModel;
    public final LiveRoomPresenter roomController;

    public LiveRoomBindings(ViewProvider viewProvider, LiveRoomFragment liveRoomFragment, LiveRoomPresenter liveRoomPresenter) {
        this.config = viewProvider;
        this.viewModel = liveRoomFragment;
        this.roomController = liveRoomPresenter;
    }
}
