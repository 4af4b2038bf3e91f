package queue;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active value, queued once the value is collected. */
public final class QueuedEvent extends WeakReference {
    public final Object key;

    public QueuedEvent(Object key, Object value, ReferenceQueue queue) {
        super(value, queue);
        this.key = key;
    }
}
