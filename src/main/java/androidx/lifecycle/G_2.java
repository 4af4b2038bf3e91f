package androidx.lifecycle;

import android.content.Context;

import app.events.AppEventQueue;
import app.events.AttributeKey;

import java.util.HashMap;
import java.util.Set;

/**
 * The app-event queues, one per AttributeKey (application id and access token pair). A queue is
 * made on first use with the install's attribution identifiers and anonymous id.
 */
public final class G_2 {
    public final HashMap<AttributeKey, AppEventQueue> queues = new HashMap<>();

    /** The keys that have a queue. */
    public final synchronized Set<AttributeKey> e() {
        return this.queues.keySet();
    }

    /** The queue of the key, or null when it has none yet. */
    public final synchronized AppEventQueue b(AttributeKey key) {
        return this.queues.get(key);
    }

    /** The queue of the key, made when missing; null when no identifiers can be had. */
    public final synchronized AppEventQueue d(AttributeKey key) {
        AppEventQueue queue = this.queues.get(key);
        if (queue == null) {
            Context context = h4.w_2.g();
            w4.c_2 identifiers = h4.l_2.f(context);
            if (identifiers == null) {
                return null;
            }
            queue = new AppEventQueue(identifiers, h4.j_2.q(context));
            this.queues.put(key, queue);
        }
        return queue;
    }

    /** The number of events waiting in all queues. */
    public final synchronized int c() {
        int count = 0;
        for (AppEventQueue queue : this.queues.values()) {
            count += queue.pendingCount();
        }
        return count;
    }
}
