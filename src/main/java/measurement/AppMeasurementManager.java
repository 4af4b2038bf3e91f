package measurement;

import android.content.SharedPreferences;

import app.events2.AppMeasurementImpl;
import app.events2.CollectorParams;
import app.events2.ConfigReader;
import app.events2.RemoteFlag;
import app.events2.ServiceLogger;

/**
 * Tracks the app's engagement for measurement: the time spent in the foreground is recorded when
 * the app goes to the background, and tracker.task is the delayed engagement report.
 */
public final class AppMeasurementManager {
    /** The measurement service version the app reports. */
    public static final long SERVICE_VERSION = 106000L;

    public final AppMeasurementImpl impl;
    public final Tracker tracker;
    private final Prefs prefs;
    private final Config config;
    public boolean inBackground;
    /** When engagement was last recorded, on the elapsed-time clock. */
    public long lastEngagementTime;
    /** Foreground time recorded so far, in ms. */
    public long engagementMillis;

    public AppMeasurementManager(AppMeasurementImpl impl, Object engagementTask) {
        this.impl = impl;
        this.tracker = new Tracker(engagementTask);
        this.prefs = new Prefs(impl);
        this.config = new Config(impl);
    }

    public static long serviceVersion() {
        return SERVICE_VERSION;
    }

    public void checkOnWorkerThread() {
        this.impl.taskHelper().assertOnWorkerThread();
    }

    public ServiceLogger logger() {
        return this.impl.getLogger();
    }

    public Prefs prefs() {
        return this.prefs;
    }

    public Config config() {
        return this.config;
    }

    public AppMeasurementImpl measurementImpl() {
        return this.impl;
    }

    /**
     * Adds the foreground time since the last record (elapsedTime is on the elapsed-time clock);
     * a time before the last record adds nothing.
     */
    public boolean recordEngagement(long elapsedTime, boolean force, boolean fromForeground) {
        long spent = this.lastEngagementTime == 0 ? 0 : elapsedTime - this.lastEngagementTime;
        this.lastEngagementTime = elapsedTime;
        if (spent <= 0 && !force) {
            return false;
        }
        this.engagementMillis += Math.max(spent, 0);
        logger().debugLog.logValue(Long.valueOf(spent), "Recording user engagement, ms");
        return true;
    }

    /** The delayed engagement report. */
    public static final class Tracker {
        public final Object task;

        public Tracker(Object task) {
            this.task = task;
        }
    }

    /** The stored measurement flags. */
    public static final class Prefs {
        public final BooleanPref backgrounded;

        Prefs(AppMeasurementImpl impl) {
            this.backgrounded = new BooleanPref(impl, "app_backgrounded");
        }
    }

    public static final class BooleanPref {
        private final AppMeasurementImpl impl;
        public final String key;

        BooleanPref(AppMeasurementImpl impl, String key) {
            this.impl = impl;
            this.key = key;
        }

        public void set(boolean value) {
            SharedPreferences prefs = this.impl.getSettings().getPrefs();
            prefs.edit().putBoolean(this.key, value).apply();
        }
    }

    /** The remote flags; collection is restricted while the app has measurement switched off. */
    public static final class Config {
        private final AppMeasurementImpl impl;

        Config(AppMeasurementImpl impl) {
            this.impl = impl;
        }

        public boolean isRestricted() {
            return !((CollectorParams) this.impl.params).isEnabled();
        }

        public boolean isEnabled(String appId, RemoteFlag flag) {
            ConfigReader reader = this.impl.config();
            return reader.isEnabled(appId, flag);
        }
    }
}
