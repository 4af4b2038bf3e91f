/*
 * Base class for components owned by a MeasurementCore: the constructor hands the core's context
 * to BaseComponent and keeps the core, and each getter returns one of the core's shared database,
 * registry or logger after MeasurementCore.checkComponent has checked it.
 */
package app.events2;

import app.base.BaseComponent;

public abstract class AppComponent extends BaseComponent {
    public final MeasurementCore app;

    public AppComponent(MeasurementCore core) {
        super(core.context);
        this.app = core;
    }

    /**
     * Each getter reads the core's field on every call rather than caching it.
     */
    public final EventDatabase getDatabase() {
        EventDatabase database = this.app.database;
        MeasurementCore.checkComponent(database);
        return database;
    }

    public final PreferenceStore getRegistry() {
        PreferenceStore store = this.app.registry;
        MeasurementCore.checkComponent(store);
        return store;
    }

    public final ServiceLogger getLogger2() {
        ServiceLogger logger = app.logger2;
        MeasurementCore.checkComponent(logger);
        return logger;
    }
}
