package app.guard;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Crash shield of the analytics components: a component (an object, or a class for static code)
 * that has thrown once is recorded here, and its callers skip it from then on instead of failing.
 */
public final class ComponentRegistry {
    /** The components that have thrown; held weakly so that they can still be collected. */
    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private ComponentRegistry() {
    }

    /** Records that the component threw, so that it is skipped from now on, and logs the error. */
    public static void handleThrowable(Object component, Throwable throwable) {
        if (component == null) {
            return;
        }
        crashingObjects.add(component);
        Log.w("ComponentRegistry", "Disabled " + component + " after an error", throwable);
    }
}
