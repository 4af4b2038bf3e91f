package app.live.databinding;

import android.view.View;

import com.sysaro.live.view.LiveRoomSwipeView;

import viewbind.RootBinding;

/**
 * The LiveRoomSwipeView is itself the root.
 */
public final class LiveRoomSwipeBinding implements RootBinding {
    public final LiveRoomSwipeView rootView;

    public LiveRoomSwipeBinding(LiveRoomSwipeView liveRoomSwipeView) {
        this.rootView = liveRoomSwipeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
