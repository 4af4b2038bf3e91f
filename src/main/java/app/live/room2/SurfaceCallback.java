package app.live.room2;

import live.anim.SurfaceEventListener;

/**
 * Keeps the fragment so surface events can reach it; declares no handling of its own.
 */
public final class SurfaceCallback implements SurfaceEventListener {
    public final LiveRoomFragment2 fragment;

    public SurfaceCallback(LiveRoomFragment2 fragment) {
        this.fragment = fragment;
    }
}
