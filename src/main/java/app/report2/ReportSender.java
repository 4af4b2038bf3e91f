package app.report2;

import C.V_2;
import android.os.SystemClock;
import android.util.Log;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import n7.P0_2;
import s5.c_2;
import s5.e_2;
import s6.j_2;
import v5.r_2;
import w4.D_2;

/**
 * Sends crash reports through the transport and tracks a 0..100 level that rises while the send
 * queue stays full and falls while it has room.
 */
public final class ReportSender {
    private static final int RATE_MAX = 100;
    private static final int RATE_MIN = 0;
    private static final long MAX_RECENT_TIME_ELAPSED = 2000L;

    public final double computeLevel;
    public final double refillRate;
    public final D_2 callback;
    public final long startTime;
    public final e_2 transport;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final long intervalMillis;
    public final int queueCapacity;

    public int level;
    public long lastUpdate;

    public ReportSender(r_2 transport, r7.a_2 settings, D_2 callback) {
        computeLevel = settings.d;
        refillRate = settings.e;
        intervalMillis = settings.f * 1000L;
        this.transport = transport;
        this.callback = callback;
        this.startTime = SystemClock.elapsedRealtime();
        // The fractional part of computeLevel is dropped; ArrayBlockingQueue rejects a capacity
        // below 1.
        queueCapacity = (int) computeLevel;
        queue = new ArrayBlockingQueue<>(queueCapacity);
        // One worker thread, so queued sends run one at a time in order.
        executor =
                new ThreadPoolExecutor(
                        1, 1, 0, TimeUnit.MILLISECONDS, queue);
        level = 0;
        lastUpdate = 0;
    }

    public final int updateLevel() {
        if (lastUpdate == 0) {
            lastUpdate = System.currentTimeMillis();
        }
        // Whole intervals since lastUpdate, e.g. a 60000 ms interval and 150000 ms elapsed give 2;
        // intervalMillis must not be zero.
        int intervals = (int) ((System.currentTimeMillis() - lastUpdate) / intervalMillis);
        int newLevel =
                (queue.size() == queueCapacity)
                        ? Math.min(RATE_MAX, level + intervals)
                        : Math.max(RATE_MIN, level - intervals);
        // lastUpdate only moves when the level changes, so partial intervals keep adding up.
        if (level != newLevel) {
            level = newLevel;
            lastUpdate = System.currentTimeMillis();
        }
        return newLevel;
    }

    public final void sendReport(final k7.a_2 report, final j_2 payload) {
        String message = "Sending report through Google DataTransport: " + report.b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        // True only within 2 seconds of construction.
        boolean recent = SystemClock.elapsedRealtime() - startTime < MAX_RECENT_TIME_ELAPSED;
        c_2 priority = c_2.HIGHEST;
        P0_2 event = report.a;
        s5.a_2 eventObj = new s5.a_2(event, priority);
        V_2 onSuccess = new V_2(this, payload, report, recent);
        ((r_2) transport).a(eventObj, onSuccess);
    }
}
