package queue;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Active values held weakly by key. DispatchRunnable kind 13 waits on queue and drops each
 * collected value's entry until stopped is set.
 */
public final class EventQueueWorker {
    public volatile boolean stopped;
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Map active = new ConcurrentHashMap();

    public final void process(QueuedEvent event) {
        // Only the entry still pointing at this reference is removed; a newer one stays.
        this.active.remove(event.key, event);
    }
}
