/*
 * Bridges the user-stream player's retries back to the presenter: a retry is treated as a connect
 * when none has been recorded yet.
 */
package live.room.ui;

import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.signal.StreamService;
import live.player.PlaybackCallback;

public final class PlayerRetryCallback implements PlaybackCallback {
    public final LiveRoomPresenter presenter;

    public PlayerRetryCallback(LiveRoomPresenter liveRoomPresenter) {
        this.presenter = liveRoomPresenter;
    }

    @Override
    public final void onRetry() {
        LiveRoomPresenter liveRoomPresenter = this.presenter;
        // The connected guard stops a retry that follows a real connect from notifying the modules
        // a second time.
        if (!liveRoomPresenter.connected) {
            LiveRoomHelper.defaultConfig.getClass();
            StreamService streamService = AppHolder.get().getStreamService();
            liveRoomPresenter.streamListener.onConnected(streamService.player);
        }
    }

    @Override
    public final void onRetryFailed(int i, String str) {
    }
}
