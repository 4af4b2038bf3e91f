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
        // Each test's Application builds Glide anew (GlideSetup: Glide.init tears the last one
        // down), so an image that the last test's screens were still loading can come back to an
        // executor that is shut down (Glide's queues are unbounded: nothing else rejects). That
        // rejection belongs to the test run, where one process hosts many Applications, not to
        // the app; the crash reporter the app installs would end the whole run for it. Anything
        // else goes on to the handler that was there before.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (e instanceof java.util.concurrent.RejectedExecutionException
                    && String.valueOf(e.getMessage()).contains("com.bumptech.glide")) {
                return;
            }
            if (before != null) {
                before.uncaughtException(thread, e);
            } else {
                e.printStackTrace();
            }
        });
    }

    private AppDriver() {
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        return app;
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

    /**
     * Drops the IM message listeners that earlier tests' screens and services left. The IM engine
     * is one for the JVM (Robolectric keeps statics) and keeps each listener set the app registered
     * (a new one after a logout's ServiceLocator.release): a main screen never destroyed would still
     * hear a later test's messages, as no phone's would.
     */
    static void imListenersOfEarlierRunsGo() {
        try {
            java.lang.reflect.Method engine = Class.forName("com.tencent.imsdk.v2.ImServer").getDeclaredMethod("get");
            engine.setAccessible(true);
            Object im = engine.invoke(null);
            java.lang.reflect.Field listeners = im.getClass().getDeclaredField("msgListeners");
            listeners.setAccessible(true);
            for (Object listener : (java.util.List<?>) listeners.get(im)) {
                if (listener instanceof app.chat4.AdvancedMsgListenerImpl) {
                    ((app.chat4.AdvancedMsgListenerImpl) listener).observers.messageObservers.clear();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs until the app's start has written its bundled texts to their files, which it does in the background. */
    public static void textsLoaded() {
        app();
        runUntil(() -> com.app.global.MultiLanguage.loadJob == null || com.app.global.MultiLanguage.loadJob.isCompleted(), 10000);
    }

    /** Starts the activity that the intent names, as Android would, and lets it settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            textsLoaded();
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            run(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Creates this test's Application with ARouter bound to it. ARouter initialises once per
     * class loader (a static flag), and Robolectric keeps statics between tests, so without this
     * ARouter would keep the first test's Application and start activities where no later test
     * sees them. Call it before anything else touches the Application.
     */
    public static Application appWithRouter() {
        try {
            java.lang.reflect.Field hasInit = com.alibaba.android.arouter.launcher.ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return app();
    }

    /**
     * A logged-in session for a user of the backend stand-in, stored the way the app's own login
     * stores it (UserInfoStore "token" and "user_id"). ARouter keeps the Application it was first
     * initialised with (its init runs once per JVM, tests make a new Application each): it is
     * pointed at this test's, so that the activities it starts without a context are seen.
     */
    public static String logIn(BackendServer.Account account) {
        routerOnThisApp();
        String token = backend.issueToken(account);
        app.store.UserInfoStore store = session.UserSession.getInstance();
        store.personalInfo.putString("token", token);
        store.personalInfo.putLong(account.id, "user_id");
        store.personalInfo.putString("name", account.name);
        return token;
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

    /**
     * A user of the backend store who is logged in as the app's own login leaves it: a session
     * token from the backend in the store's "token", and the user id that the profile call
     * stores; then the Application is created (see routerOnThisApp).
     */
    public static BackendServer.Account loggedIn(String name) {
        BackendServer.Account account = backend.addUser("+1", String.valueOf(5550000 + System.nanoTime() % 99999), "secret1", name);
        app.store.UserInfoStore store = session.UserSession.getInstance();
        store.personalInfo.putString("token", backend.issueToken(account));
        store.personalInfo.putLong(account.id, "user_id");
        store.personalInfo.putString("name", name);
        routerOnThisApp();
        return account;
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
        android.view.View found = findShownText(root, text);
        if (found == null) {
            throw new AssertionError("No shown text \"" + text + "\" in " + texts(root));
        }
        android.view.View target = found;
        while (!target.isClickable() && target.getParent() instanceof android.view.View) {
            target = (android.view.View) target.getParent();
        }
        target.performClick();
    }

    private static android.view.View findShownText(android.view.View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findShownText(group.getChildAt(i), text);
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
