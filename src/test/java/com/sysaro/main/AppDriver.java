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
        return RuntimeEnvironment.getApplication();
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
     * A user of the backend store whose session is stored the way the app's login stores it
     * (UserInfoStore personal_info: "token", "user_id", "name"), so that the app starts logged in.
     */
    public static BackendServer.Account loggedIn(String phone, String name) {
        routerOnThisApp();
        BackendServer.Account me = backend.addUser("+1", phone, "secret1", name);
        app.store.UserInfoStore store = session.UserSession.getInstance();
        store.personalInfo.putString("token", backend.issueToken(me));
        store.personalInfo.putLong(me.id, "user_id");
        store.personalInfo.putString("name", name);
        return me;
    }

    /** The first shown view under root that shows exactly this text (not an edit field), or null. */
    public static android.widget.TextView findText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && !(root instanceof android.widget.EditText)
                && text.contentEquals(((android.widget.TextView) root).getText())
                && root.isShown()) {
            return (android.widget.TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Creates this test's Application and points ARouter at it. ARouter initialises once per JVM
     * and keeps the first Application it saw, while Robolectric creates one per test: without this,
     * activities the app starts through ARouter in later tests go to an earlier test's Application.
     */
    public static Application routerOnThisApp() {
        Application app = app();
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }
}
