package app.events2;

import android.content.Context;

/** What a measurement task needs from the core that runs it: the app, the log and a state check. */
public interface AppContext {
    Context getContext();

    ServiceLogger getLogger();

    /** The worker that measurement tasks run on. */
    measurement.Scheduler getScheduler();

    /** Throws when the core is not set up yet. */
    void checkState();
}
