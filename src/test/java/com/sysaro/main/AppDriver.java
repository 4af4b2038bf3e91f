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
     * A user of the backend store who is logged in as the app's own login leaves it: a session
     * token from the backend in the store's "token", and the user id that the profile call
     * stores; then the Application is created (see routeFromThisApp).
     */
    public static BackendServer.Account loggedIn(String name) {
        BackendServer.Account account = backend.addUser("+1", String.valueOf(5550000 + System.nanoTime() % 99999), "secret1", name);
        app.store.UserInfoStore store = session.UserSession.getInstance();
        store.personalInfo.putString("token", backend.issueToken(account));
        store.personalInfo.putLong(account.id, "user_id");
        store.personalInfo.putString("name", name);
        routeFromThisApp();
        return account;
    }

    /**
     * Creates this test's Application, if not yet, and makes ARouter navigate from it. ARouter is
     * set up once per process (Application.onCreate calls ARouter.init, which runs only the first
     * time) and keeps that Application to start activities from; under Robolectric each test has a
     * new Application, so a later test would see nothing started.
     */
    public static void routeFromThisApp() {
        Application application = app();
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity of the app by its class, as an explicit intent would. */
    public static <T extends Activity> T open(Class<T> type) {
        return open(new Intent(app(), type));
    }

    /** The texts of the shown TextViews under a view, in tree order, as the user reads them. */
    public static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(android.view.View view, java.util.List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Clicks the shown text as a user taps it: the nearest clickable view that holds it. */
    public static void clickText(android.view.View root, String text) {
        android.view.View found = findText(root, text);
        if (found == null) {
            throw new AssertionError("No shown text \"" + text + "\" in " + texts(root));
        }
        android.view.View target = found;
        while (!target.isClickable() && target.getParent() instanceof android.view.View) {
            target = (android.view.View) target.getParent();
        }
        target.performClick();
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fetches a page as a browser would and gives its title, or null when it is not served. */
    public static String fetchTitle(String url) throws IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        if (connection.getResponseCode() != 200) {
            return null;
        }
        try (java.io.InputStream in = connection.getInputStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            int start = html.indexOf("<title>");
            return start < 0 ? "" : html.substring(start + 7, html.indexOf("</title>"));
        }
    }

    /**
     * Lets the main looper and the app's threads work until done holds or realMillis of wall-clock
     * time have passed (a loaded machine answers slower than the looper's clock runs).
     */
    public static void runUntil(java.util.function.BooleanSupplier done, long realMillis) {
        long end = System.nanoTime() + realMillis * 1_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            run(100);
        }
        run(100);
    }
}
