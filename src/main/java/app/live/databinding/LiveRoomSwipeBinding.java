/*
 * Wraps a single LiveRoomSwipeView, which is both the only field and the root returned by getRoot.
 */
package app.live.databinding;

import android.view.View;

import com.sysaro.live.view.LiveRoomSwipeView;

import androidx.viewbinding.ViewBinding;

public final class LiveRoomSwipeBinding implements ViewBinding {
    public final LiveRoomSwipeView swipeView;

    public LiveRoomSwipeBinding(LiveRoomSwipeView liveRoomSwipeView) {
        this.swipeView = liveRoomSwipeView;
    }

    @Override
    public final View getRoot() {
        return this.swipeView;
    }
}
