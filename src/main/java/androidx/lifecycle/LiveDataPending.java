package androidx.lifecycle;

/**
 * Reaches LiveData's package-private pending-value fields and its protected setValue for the
 * app's copy of the post-value runnable (app.task.DispatchRunnable kind 8).
 */
public final class LiveDataPending {
    private LiveDataPending() {
    }

    public static Object lock(LiveData liveData) {
        return liveData.mDataLock;
    }

    /** Returns the pending value and puts NOT_SET in its place; call under lock(). */
    public static Object take(LiveData liveData) {
        Object pending = liveData.mPendingData;
        liveData.mPendingData = LiveData.NOT_SET;
        return pending;
    }

    public static void setValue(LiveData liveData, Object value) {
        liveData.setValue(value);
    }
}
