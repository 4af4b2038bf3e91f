package app.events2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement core on the app side: the app's context, the log, the settings and the
 * components made on it, with counts of those made and those initialized.
 */
public final class CollectorParams implements AppContext {
    public final Context context;
    public final ServiceLogger logger = new ServiceLogger();
    public final ConfigReader config = new ConfigReader();
    public final measurement.Scheduler scheduler = new measurement.Scheduler();
    public final AtomicInteger createdComponents = new AtomicInteger();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final PreferenceStore prefs;
    public TaskHelper taskHelper;
    public LocaleCollector locale;
    public String customAppId;
    public volatile boolean enabled = true;
    public final long startTime = System.currentTimeMillis();
    public final measurement.MeasurementUtils utils;
    public final measurement.ConsentManager consent;
    public final measurement.SessionTracker sessionTracker = new measurement.SessionTracker();
    public measurement.AppIdentity identity;
    public measurement.EventStore eventStore;
    /** Set once measurement finished initializing. */
    public volatile boolean started;

    public CollectorParams(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = new PreferenceStore(this);
        this.utils = new measurement.MeasurementUtils(this);
        this.consent = new measurement.ConsentManager(this);
        this.config.context = this.context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final ServiceLogger getLogger() {
        return this.logger;
    }

    @Override
    public final measurement.Scheduler getScheduler() {
        return this.scheduler;
    }

    /** Every component made on the core must be initialized before the core is used. */
    @Override
    public final void checkState() {
        if (this.initializedComponents.get() != this.createdComponents.get()) {
            throw new IllegalStateException("Not all components initialized");
        }
    }

    public final TaskHelper getTaskHelper() {
        ensureStarted(this.taskHelper);
        return this.taskHelper;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final measurement.AppIdentity getIdentity() {
        ensureActive(this.identity);
        return this.identity;
    }

    /** Must be called on the measurement worker. */
    public final void checkReady() {
        this.scheduler.checkOnWorkerThread();
    }

    /**
     * Collection is on unless deactivated in the manifest; a value the app stored
     * (measurement_enabled) wins over the manifest's firebase_analytics_collection_enabled.
     */
    public final boolean isCollectionEnabled() {
        checkReady();
        Boolean deactivated = this.config.getBoolean("firebase_analytics_collection_deactivated");
        if (deactivated != null && deactivated) {
            return false;
        }
        android.content.SharedPreferences preferences = this.prefs.getPrefs();
        if (preferences.contains("measurement_enabled")) {
            return preferences.getBoolean("measurement_enabled", true);
        }
        Boolean enabledInManifest = this.config.getBoolean("firebase_analytics_collection_enabled");
        return enabledInManifest == null || enabledInManifest;
    }

    /** A component is usable once made and initialized. */
    public static void ensureActive(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (component instanceof Collector && !((Collector) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
        if (component instanceof ComponentInitializer && !((ComponentInitializer) component).initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public static void ensureReady(Object component) {
        ensureActive(component);
    }

    public static void ensureStarted(Object component) {
        ensureActive(component);
    }
}
