package B4;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield of the analytics code: an object (or class) whose method threw is put in a, and
 * while it is there its guarded methods return at once with a neutral value instead of running.
 */
public final class a_2 {
    /** The disabled objects and classes. Weakly held, so a disabled instance can still go away. */
    public static final Set<Object> a = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    /** Disables the object after its throwable, which is logged and not rethrown. */
    public static void a(Object target, Throwable throwable) {
        a.add(target);
        Log.w("CrashShield", "Disabled " + target + " after a failure", throwable);
    }
}
