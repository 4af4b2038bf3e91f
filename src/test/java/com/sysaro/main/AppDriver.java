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
     * A signed-in session for a user of the backend store, kept the way the app's own login and
     * start-up keep it (UserInfoStore personal_info "token", "user_id", "name"), with the IM
     * engine logged in as that user as MainActivity's start-up does.
     */
    public static String signIn(BackendServer.Account account) {
        app();
        String token = backend.issueToken(account);
        app.store.UserInfoStore store = session.UserSession.getInstance();
        store.personalInfo.putString("token", token);
        store.personalInfo.putLong(account.id, "user_id");
        store.personalInfo.putString("name", account.name);
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login(String.valueOf(account.id), token, null);
        run(100);
        return token;
    }
}
