package app.platform;

import android.content.Context;

import app.reflect.AppHolder;

/**
 * The analytics SDK's hold on the app: the application context, and the flags its feature checks
 * turn on (monitoring, logging).
 */
public final class AppContextProvider {
    public static final AppContextProvider INSTANCE = new AppContextProvider();
    public static volatile boolean monitoringEnabled;
    public static volatile boolean loggingEnabled;

    private AppContextProvider() {
    }

    /** The application context; the application must have been started. */
    public static Context get() {
        return AppHolder.application.getApplicationContext();
    }
}
