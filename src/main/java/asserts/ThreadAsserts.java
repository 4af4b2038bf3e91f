package asserts;

import android.os.Looper;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    /** Throws unless called on the main thread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
