package app.events2;

import android.os.SystemClock;

import app.tracking.EngagementTimer;

/** The delayed job of an engagement timer: when it fires, the engagement time so far is recorded. */
public final class EngagementRunnable extends DelayedTask {
    public final EngagementTimer timer;
    public final int kind;

    public EngagementRunnable(EngagementTimer timer, CollectorParams params, int kind) {
        super(params);
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public final void fire() {
        this.timer.recordEngagement(SystemClock.elapsedRealtime(), false, false);
    }
}
