package okio;

import java.lang.reflect.Field;

/**
 * Opens AsyncTimeout's timeout queue to app.compat.WatchdogThread, the app's merged copy of
 * okio's watchdog thread: the queue head (private to AsyncTimeout) and the protected timedOut().
 * Callers hold AsyncTimeout's lock around head() and clearHead().
 */
public final class AsyncTimeouts {
    private static final Field HEAD;

    static {
        try {
            HEAD = AsyncTimeout.class.getDeclaredField("head");
            HEAD.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private AsyncTimeouts() {
    }

    public static AsyncTimeout head() {
        try {
            return (AsyncTimeout) HEAD.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void clearHead() {
        try {
            HEAD.set(null, null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void timedOut(AsyncTimeout timeout) {
        timeout.timedOut();
    }
}
