/*
 * Holds a reference to the swipe fragment and declares no methods of its own.
 */
package app.live.room2;

import live.anim.SwipeCallback;

public final class SurfaceCallback implements SwipeCallback {
    public final LiveRoomFragment2 fragment;

    public SurfaceCallback(LiveRoomFragment2 fragment) {
        this.fragment = fragment;
    }
}
