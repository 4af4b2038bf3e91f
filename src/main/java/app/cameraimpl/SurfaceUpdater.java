package app.cameraimpl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the capture callbacks of a surface update: those registered on the session config, and
 * those still waiting for the update to reach the camera. A cancelled update drops its callback
 * from both.
 */
public abstract class SurfaceUpdater {
    /** The session config's repeating capture callbacks. */
    public static final class Config {
        public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    }

    public final Config config = new Config();
    public final Set pendingListeners = new CopyOnWriteArraySet();
}
