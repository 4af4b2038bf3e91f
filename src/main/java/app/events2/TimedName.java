/*
 * Pairs a name with the SystemClock.elapsedRealtime value read when the object is built, a clock
 * that wall-clock changes do not affect.
 */
package app.events2;

import android.os.SystemClock;

public final class TimedName {
    public final String name;
    public final long startTime;

    public TimedName(MeasurementCore app, String name) {
        long time = SystemClock.elapsedRealtime();
        this.name = name;
        this.startTime = time;
    }
}
