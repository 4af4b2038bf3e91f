package perf;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app's start-up marks, one instance per process. */
public final class StartupTracker {
    private static final StartupTracker INSTANCE = new StartupTracker();

    /** Set once the first frame of the first screen has been drawn. */
    public final AtomicBoolean firstDrawPosted = new AtomicBoolean();

    private StartupTracker() {
    }

    public static StartupTracker getInstance() {
        return INSTANCE;
    }
}
