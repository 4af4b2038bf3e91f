package app.cameraimpl;

/** The surface updater of one camera: a callback added here waits until the update reaches the camera. */
public final class SurfaceUpdaterImpl extends SurfaceUpdater {
    public final void addListener(Object callback) {
        this.config.listeners.add(callback);
        this.pendingListeners.add(callback);
    }

    /** The update has reached the camera: nothing waits any more. */
    public final void onUpdated() {
        this.pendingListeners.clear();
    }
}
