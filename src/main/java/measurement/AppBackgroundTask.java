package measurement;

import holder.MeasurementHolder;

/** The app went to the background: when (wall clock) and when on the elapsed-time clock. */
public final class AppBackgroundTask {
    public final MeasurementHolder holder;
    public final long timestampMillis;
    public final long elapsedTime;

    public AppBackgroundTask(MeasurementHolder holder, long timestampMillis, long elapsedTime) {
        this.holder = holder;
        this.timestampMillis = timestampMillis;
        this.elapsedTime = elapsedTime;
    }
}
