package live.room.ui;

import com.app.global.AppStateListener;

import app.events2.AppHolder;

/**
 * Mirrors app foreground and background state into the signal session's background flag.
 */
public final class AppStatusListener extends AppStateListener {
    @Override
    public final void onBackground() {
        AppHolder.getInstance().getSignalSession().setAppInBackground(true);
    }

    @Override
    public final void onForeground() {
        AppHolder.getInstance().getSignalSession().setAppInBackground(false);
    }
}
