package n4;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.events.e_2;

/**
 * Drops app events whose name the app's settings mark as deprecated (a is the one instance,
 * deprecatedEvents the names).
 */
public final class b_2 {
    public static final b_2 a = new b_2();
    public static final Set<String> deprecatedEvents = ConcurrentHashMap.newKeySet();

    private b_2() {
    }

    /** Removes the deprecated events from the list, in place. */
    public static void b(List events) {
        if (deprecatedEvents.isEmpty()) {
            return;
        }
        for (Iterator it = events.iterator(); it.hasNext(); ) {
            e_2 event = (e_2) it.next();
            if (deprecatedEvents.contains(event.a.optString("_eventName"))) {
                it.remove();
            }
        }
    }
}
