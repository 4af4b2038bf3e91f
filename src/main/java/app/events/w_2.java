package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The user data that app events are matched with, kept in its own preferences (b) once loaded;
 * a is the one instance and c tells whether b() has loaded the store.
 */
public final class w_2 {
    public static final String PREFS_NAME = "com.facebook.appevents.UserDataStore.userData";
    public static final w_2 a = new w_2();
    public static volatile SharedPreferences b;
    public static final AtomicBoolean c = new AtomicBoolean(false);

    private w_2() {
    }

    /** Loads the store on first use; later calls return at once. */
    public final synchronized void b() {
        if (c.get()) {
            return;
        }
        Context context = h4.w_2.g();
        b = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        c.set(true);
    }
}
