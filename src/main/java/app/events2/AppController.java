package app.events2;

/** Hands the measurement service's calls to the core, on its worker thread. */
public final class AppController {
    public final MeasurementCore core;

    public AppController(MeasurementCore core) {
        this.core = core;
    }

    public MeasurementCore getManager() {
        return this.core;
    }

    /** Stores the event for the app with its own origin and time. */
    public void handleEvent(EventData event, AppMetadata metadata) {
        this.core.assertInitialized();
        MeasurementCore.checkComponent(this.core.database);
        this.core.database.insertEvent(metadata.appId, event.origin, event.name, event.timestamp,
                event.params == null ? new android.os.Bundle() : event.params.toBundle());
    }
}
