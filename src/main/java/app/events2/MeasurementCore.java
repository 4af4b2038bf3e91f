package app.events2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement store's core: the apps it knows and their events, kept in the event database,
 * worked on one worker thread; also the current screen and the engagement session.
 */
public final class MeasurementCore {
    public final Context context;
    public final Object params;
    public int createdComponents;
    public int initializedComponents;
    public final PreferenceStore registry;
    public final ServiceLogger logger2;
    public final EventDatabase database;
    public final Worker executor = new Worker();
    public final SessionData sessionData = new SessionData();
    public final AppMeasurementSession session;
    public final AppMeasurementHelper eventLogger;
    public String currentScreenId;
    public ScreenInfo currentScreen;
    private boolean initialized;
    private boolean started;

    public MeasurementCore(CollectorParams params) {
        this.params = params;
        this.context = params.getContext();
        this.registry = params.prefs;
        this.logger2 = params.getLogger();
        this.database = new EventDatabase(this);
        this.session = new AppMeasurementSession(this);
        this.eventLogger = new AppMeasurementHelper(this);
    }

    /** A component is usable once made and initialized. */
    public static void checkComponent(Object component) {
        CollectorParams.ensureActive(component);
    }

    public static void checkInitialized(Object component) {
        checkComponent(component);
    }

    public static void checkRegistered(Object component) {
        checkComponent(component);
    }

    /** The event-editing configs and engines by app id; empty until a config is loaded. */
    public final EventConfigStore configStore = new EventConfigStore();
    public final analytics.EventUtils utils = new analytics.EventUtils();

    public final void checkReady() {
        assertInitialized();
    }

    public final ServiceLogger logger() {
        return this.logger2;
    }

    public final Worker getScheduler() {
        return this.executor;
    }

    /** A conditional property without an app id belongs to the app it is set for. */
    public final void setConditionalProperty(ConditionalProperty prop, AppMetadata meta) {
        checkComponent(this.database);
        if (prop.appId == null) {
            prop.appId = meta.appId;
        }
        this.database.putConditionalProperty(prop);
    }

    public final void clearConditionalProperty(ConditionalProperty prop, AppMetadata meta) {
        checkComponent(this.database);
        this.database.deleteConditionalProperty(prop.appId != null ? prop.appId : meta.appId, prop.property.name);
    }

    /** Initializes the database and starts the worker; the core counts as started from then. */
    public final void start() {
        this.executor.post(() -> {
            if (!this.database.initialized) {
                this.database.initialize();
            }
            this.initialized = true;
            this.started = true;
        });
    }

    public final void assertInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void checkInitialized() {
        assertInitialized();
    }

    public final void assertStarted() {
        if (!this.started) {
            throw new IllegalStateException("Measurement core not started");
        }
    }

    public final void ensureStarted() {
        assertStarted();
    }

    public final Worker getExecutor() {
        return this.executor;
    }

    public final ConfigReader getConfig() {
        return ((CollectorParams) this.params).config;
    }

    public final ServiceLogger getLogger() {
        return this.logger2;
    }

    public final PreferenceStore getSettings() {
        return this.registry;
    }

    public final SessionData getSessionData() {
        return this.sessionData;
    }

    public final Clock getClock() {
        return DefaultClock.getInstance();
    }

    public final AppMeasurementSession getEventBuilder() {
        return this.session;
    }

    public final AppMeasurementHelper getEventLogger() {
        return this.eventLogger;
    }

    public final void addApp(AppMetadata meta) {
        checkComponent(this.database);
        this.database.storeApp(meta, System.currentTimeMillis());
    }

    /** Keeps the app's first-seen time and takes its new version and ids. */
    public final void updateApp(AppMetadata meta) {
        checkComponent(this.database);
        this.database.updateApp(meta);
    }

    public final void deleteApp(AppMetadata meta) {
        checkComponent(this.database);
        this.database.deleteApp(meta.appId);
    }

    /** Marks the app as seen now. */
    public final void recordApp(AppMetadata meta) {
        checkComponent(this.database);
        this.database.touchApp(meta.appId, System.currentTimeMillis());
    }

    public final void processApp(AppMetadata meta) {
        addApp(meta);
        recordApp(meta);
    }

    /** Purges one batch of events: those older than cutoff, or all of appId's. */
    public final boolean purgeNext(long cutoff, String appId) {
        checkComponent(this.database);
        return this.database.purgeBatch(cutoff, appId) > 0;
    }

    public final void afterPurge() {
        checkComponent(this.database);
        long left = this.database.queryLong(0L, "select count(1) from raw_events", null);
        this.logger2.debugLog.log(Long.valueOf(left), "Events left after purge");
    }

    /** Logs an event for an app straight into the store. */
    public final void logEvent(String appId, String origin, String name, Bundle params) {
        checkComponent(this.database);
        this.database.insertEvent(appId, origin, name, System.currentTimeMillis(), params);
    }

    public final void setUserProperty(MediaSource property, AppMetadata meta) {
        checkComponent(this.database);
        this.database.putUserProperty(meta.appId, property.origin, property.name, property.getValue(), property.timestamp);
    }

    public final void clearUserProperty(String name, AppMetadata meta) {
        checkComponent(this.database);
        this.database.deleteUserProperty(meta.appId, name);
    }

    /** The core's single worker thread. */
    public static final class Worker {
        private volatile Thread thread;
        private final ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
            Thread worker = new Thread(runnable, "Measurement Worker");
            worker.setDaemon(true);
            this.thread = worker;
            return worker;
        });

        public final void post(Runnable task) {
            this.service.execute(task);
        }

        public final void checkOnWorkerThread() {
            assertRunningOnWorker();
        }

        public final void assertRunningOnWorker() {
            if (Thread.currentThread() != this.thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
