package measurement;

import app.events2.AppMeasurementImpl;
import app.events2.ServiceLogger;

/** The measurement service's parts that its trigger registration uses. */
public final class AppMeasurementService {
    public final EventStore eventStore;
    public final AppMeasurementImpl measurementImpl;
    public final ServiceLogger logger;

    public AppMeasurementService(EventStore eventStore, AppMeasurementImpl measurementImpl, ServiceLogger logger) {
        this.eventStore = eventStore;
        this.measurementImpl = measurementImpl;
        this.logger = logger;
    }

    public static void ensureEventStore(EventStore eventStore) {
        ensure(eventStore);
    }

    public static void ensureMeasurement(AppMeasurementImpl impl) {
        ensure(impl);
    }

    public static void ensureLogger(ServiceLogger logger) {
        ensure(logger);
    }

    private static void ensure(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
