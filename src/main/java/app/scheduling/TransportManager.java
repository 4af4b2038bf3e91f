package app.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Schedules transport events: an event for a registered backend is decorated by it, stored and
 * its upload scheduled; eventStore runs that store-and-schedule step as one critical section.
 */
public final class TransportManager {
    public static final Logger logger = Logger.getLogger("TransportRuntime");

    public final BackendRegistry backends;
    public final Executor eventStore;
    public final EventStore store;
    public final WorkScheduler workScheduler;

    public TransportManager(BackendRegistry backends, Executor eventStore, EventStore store, WorkScheduler workScheduler) {
        this.backends = backends;
        this.eventStore = eventStore;
        this.store = store;
        this.workScheduler = workScheduler;
    }
}
