package com.sysaro.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import backend.BackendServer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as the program joins it: the backend stand-in is started first (the Application
 * reads its URL when it is created; test classes that use this carry
 * {@code @LazyApplication(LazyLoad.ON)}), then screens are started from the intents that the
 * app's own code sends, with the main looper and the app's background threads given time.
 */
public final class AppDriver {
    public static final BackendServer backend = new BackendServer();

    static {
        try {
            System.setProperty("sysaro.backend.url", backend.start(0));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private AppDriver() {
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        return app;
    }

    private static Application providersOf;

    /**
     * Creates the content providers that the manifest names (Firebase's init provider), as Android
     * does when it starts the app's process; Robolectric leaves them to the test. Once per
     * Application.
     */
    @SuppressWarnings("unchecked")
    private static void installProviders(Application app) {
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS);
            for (android.content.pm.ProviderInfo provider : info.providers == null
                    ? new android.content.pm.ProviderInfo[0] : info.providers) {
                Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(provider.name))
                        .create(provider);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run for about {@code millis} of its clock, letting other threads work. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs until the app has started an activity (from any context) and returns its intent. */
    public static Intent nextStarted(Activity from, long millis) {
        for (long t = 0; t < millis; t += 100) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next == null && from != null) {
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            run(100);
        }
        return null;
    }

    /** Starts the activity that the intent names, as Android would, and lets it settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            run(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A signed-in session set up the way the app's own login leaves it: a user of the backend
     * stand-in's store whose session token is stored under UserInfoStore "token".
     */
    public static BackendServer.Account loggedIn(String areaCode, String phone, String password, String name) {
        BackendServer.Account account = backend.addUser(areaCode, phone, password, name);
        session.UserSession.getInstance().personalInfo.putString("token", backend.issueToken(account));
        return account;
    }

    /** No session stored, as after a logout or on a first start. */
    public static void loggedOut() {
        session.UserSession.getInstance().personalInfo.putString("token", "");
    }
}
