package app.camera;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;

/**
 * A capture session whose surfaces are held while it is active. Lock guards the active flag and
 * the surface list.
 */
public class SynchronizedSession extends SessionBase {
    public final Object lock = new Object();
    public final SurfaceTracker surfaceTracker = new SurfaceTracker();
    public List<DeferrableSurface> deferrableSurfaces;
    private boolean active;

    public SynchronizedSession(Callback callback, List<DeferrableSurface> surfaces) {
        super(callback);
        this.deferrableSurfaces = surfaces;
        this.active = true;
        this.surfaceTracker.surfaces.addAll(surfaces);
    }

    public boolean isActive() {
        synchronized (this.lock) {
            return this.active;
        }
    }

    public void log(String message) {
        Logger.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }

    /** Ends the session: it is no longer active and drops its surface list. */
    public void cleanup() {
        synchronized (this.lock) {
            this.active = false;
            this.deferrableSurfaces = null;
        }
    }

    /** Surfaces the session uses; release hands each use back once. */
    public static final class SurfaceTracker {
        public final List<DeferrableSurface> surfaces = new ArrayList<>();

        public void release() {
            for (DeferrableSurface surface : this.surfaces) {
                surface.decrementUseCount();
            }
            this.surfaces.clear();
        }
    }
}
