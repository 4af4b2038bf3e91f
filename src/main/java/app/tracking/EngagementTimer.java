/*
 * Measures how long a screen stays in use and reports it as an engagement event with an "_et"
 * duration in milliseconds. The worker and listener fields hold different things depending on the
 * constructor. The core constructor stores the measurement core and a delayed task, which
 * recordEngagement needs. The varargs constructor stores a started thread and the strings, and
 * toDate joins that thread. After each report, recordEngagement moves startTime forward and
 * reschedules the delayed task.
 */
package app.tracking;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.widget.j_2;

import java.util.Date;

import com.google.android.gms.common.util.Clock;
import app.events2.CollectorParams;
import app.events2.Constants2;
import app.events2.DelayedTask;
import app.events2.EngagementRunnable;
import analytics.EventUtils;
import app.events2.MeasurementCore;
import app.events2.SessionData;

public final class EngagementTimer implements TimeSource {
    public long lastEngagementTime;
    public final Object listener;
    public long startTime;
    public final Object worker;

    /**
     * Both timestamps begin at the current elapsed realtime, so the first measured span starts at
     * construction.
     */
    public EngagementTimer(MeasurementCore measurementCore) {
        this.worker = measurementCore;
        this.listener = new EngagementRunnable(this, (CollectorParams) measurementCore.params, 0);
        ((Clock) measurementCore.getClock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.startTime = elapsedRealtime;
        this.lastEngagementTime = elapsedRealtime;
    }

    @Override
    public final Date toDate(long elapsedTime) {
        try {
            ((Thread) this.worker).join(3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // With no engagement yet, the time is shifted by the current gap between wall clock and
        // boot clock; otherwise it is measured from the last engagement. Example: startTime
        // 100000, lastEngagementTime 5000 and elapsedTime 7000 give Date(102000).
        return this.lastEngagementTime == 0 ? new Date((System.currentTimeMillis() - SystemClock.elapsedRealtime()) + elapsedTime) : new Date((elapsedTime - this.lastEngagementTime) + this.startTime);
    }

    public final boolean recordEngagement(long now, boolean force, boolean skipEvent) {
        MeasurementCore measurementCore = (MeasurementCore) this.worker;
        measurementCore.checkInitialized();
        measurementCore.ensureStarted();
        // When collection is enabled, the current wall-clock time is written as the session start
        // before any duration check.
        if (((CollectorParams) measurementCore.params).isEnabled()) {
            SessionData sessionData = measurementCore.getSessionData();
            ((Clock) measurementCore.getClock()).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            sessionData.sessionStartTime.set(currentTimeMillis);
        }
        long elapsed = now - this.startTime;
        // Unless forced, spans under one second are dropped; for example, now 1500 with startTime
        // 1000 gives 500 ms, so the method returns false.
        if (!force && elapsed < 1000) {
            measurementCore.getLogger().debugLog.log(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // Without skipEvent, the reported span runs from the last engagement instead of from
        // startTime, and the last engagement moves to now.
        if (!skipEvent) {
            elapsed = now - this.lastEngagementTime;
            this.lastEngagementTime = now;
        }
        measurementCore.getLogger().debugLog.log(Long.valueOf(elapsed), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean enabled = !measurementCore.getSettings().getZDisabled();
        EventUtils.sendEvent(measurementCore.getEventBuilder().build(enabled), bundle, true);
        if (!skipEvent) {
            // The "_e" event is logged only when skipEvent is false, although the bundle is always
            // sent.
            measurementCore.getEventLogger().logEvent(bundle, "auto", "_e");
        }
        this.startTime = now;
        DelayedTask delayedTask = (DelayedTask) this.listener;
        delayedTask.cancel();
        // Cancelling first ensures only one pending delayed run, timed from this report.
        delayedTask.schedule(((Long) Constants2.engagementDelay.get(null)).longValue());
        return true;
    }

    public EngagementTimer(String... values) {
        // The thread starts at once; toDate waits up to 3000 ms for it.
        Thread thread = new Thread(new j_2(this));
        this.worker = thread;
        this.listener = values;
        thread.start();
    }
}
