package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The framework's hidden ActivityThread.performStopActivity, found once by reflection, which an
 * activity recreation calls to stop the old instance: the form with a reason where the platform has
 * it, else the older form without. Either is null where the platform has neither.
 */
public final class Recreator {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private Recreator() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable unavailable) {
            return null;
        }
    }
}
