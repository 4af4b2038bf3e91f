/*
 * Sends Crashlytics reports through Google DataTransport as urgent events and keeps a backoff
 * level. The constructor reads the upload rate and backoff settings and sizes a one-thread
 * executor's queue from the rate. updateLevel raises the level by elapsed step intervals while
 * that queue is full and lowers it otherwise, keeping it within 0 to 100. sendReport logs the
 * session id and schedules the event together with the payload, the report and a flag set when the
 * send happens within 2 s of construction.
 */
package app.report2;

import C.V_2;
import android.os.SystemClock;
import android.util.Log;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.Settings;

public final class ReportSender {
    private static final int RATE_MAX = 100;
    private static final int RATE_MIN = 0;
    private static final long MAX_RECENT_TIME_ELAPSED = 2000L;

    public final double computeLevel;
    public final double refillRate;
    public final OnDemandCounter callback;
    public final long startTime;
    public final Transport transport;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final long intervalMillis;
    public final int queueCapacity;

    public int level;
    public long lastUpdate;

    public ReportSender(Transport transport, Settings settings, OnDemandCounter callback) {
        computeLevel = settings.onDemandUploadRatePerMinute;
        refillRate = settings.onDemandBackoffBase;
        intervalMillis = settings.onDemandBackoffStepDurationSeconds * 1000L;
        this.transport = transport;
        this.callback = callback;
        this.startTime = SystemClock.elapsedRealtime();
        // The per-minute rate is truncated, so 10.7 gives 10. A value below 1 gives a capacity the
        // ArrayBlockingQueue constructor rejects with an exception.
        queueCapacity = (int) computeLevel;
        queue = new ArrayBlockingQueue<>(queueCapacity);
        executor =
                new ThreadPoolExecutor(
                        1, 1, 0, TimeUnit.MILLISECONDS, queue);
        level = 0;
        lastUpdate = 0;
    }

    public final int updateLevel() {
        // The first call starts the clock, so it measures zero intervals.
        if (lastUpdate == 0) {
            lastUpdate = System.currentTimeMillis();
        }
        // For example, a 60 s step with 150 s elapsed gives 2 whole intervals, and the remainder
        // is dropped.
        int intervals = (int) ((System.currentTimeMillis() - lastUpdate) / intervalMillis);
        // A full queue at level 99 with 2 intervals gives min(100, 101) = 100. A non-full queue at
        // level 1 gives max(0, -1) = 0.
        int newLevel =
                (queue.size() == queueCapacity)
                        ? Math.min(RATE_MAX, level + intervals)
                        : Math.max(RATE_MIN, level - intervals);
        // lastUpdate moves only when the level changes, so time keeps adding up while the level is
        // held at a bound or unchanged.
        if (level != newLevel) {
            level = newLevel;
            lastUpdate = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(final CrashlyticsReportWithSessionId report, final TaskCompletionSource payload) {
        String message = "Sending report through Google DataTransport: " + report.getSessionId();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        // The flag uses the monotonic elapsedRealtime clock: true when fewer than 2000 ms have
        // passed since construction.
        boolean recent = SystemClock.elapsedRealtime() - startTime < MAX_RECENT_TIME_ELAPSED;
        Priority priority = Priority.HIGHEST;
        CrashlyticsReport event = report.getReport();
        // An urgent event is one of the HIGHEST priority.
        Event eventObj = Event.ofUrgent(event);
        V_2 onSuccess = new V_2(this, payload, report, recent);
        transport.schedule(eventObj, onSuccess);
    }
}
