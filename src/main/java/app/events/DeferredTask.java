/*
 * Runnable that performs one of two key-value writes, chosen by type. Type 0 stores the pair as a
 * string in w_2's SharedPreferences, running w_2's setup first if needed. Any other type passes
 * the pair with an empty float array to j_2.B.
 */
package app.events;

import android.content.SharedPreferences;

import B4.a_2;
import h4.j_2;
import app.events.w_2;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {
    public final int type;
    public final String key;
    public final String value;

    public DeferredTask(String key, String value, int type) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        int type = this.type;
        String value = this.value;
        String key = this.key;
        switch (type) {
            case 0:
                // Skips the write entirely when a_2.a contains the w_2 class.
                if (a_2.a.contains(w_2.class)) {
                    return;
                }
                try {
                    // w_2.a.b() runs only while the w_2.c flag is false, so that setup runs before
                    // w_2.b is read.
                    if (!w_2.c.get()) {
                        w_2.a.b();
                    }
                    SharedPreferences sharedPreferences = w_2.b;
                    if (sharedPreferences != null) {
                        // apply writes in the background, so the value may not be on disk yet when
                        // run returns.
                        sharedPreferences.edit().putString(key, value).apply();
                        return;
                    } else {
                        // If the store is still null, control ends in the catch below, either from
                        // Intrinsics.throwUninitializedPropertyAccessException or from the throw. The failure is reported through a_2 and not to
                        // the caller.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } catch (Throwable th) {
                    a_2.a(w_2.class, th);
                    return;
                }
            default:
                HashSet hashSet = u4.f_2.e;
                j_2.B(key, value, new float[0]);
                return;
        }
    }
}
