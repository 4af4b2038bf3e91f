package app.camera.capture2;

import app.scheduling.TransportManager;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Deferred work; kind selects it.
 * Kind 6: stores a transport event for its context and schedules the upload of that context.
 */
public final class ScheduledTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ScheduledTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
            default: {
                TransportManager manager = (TransportManager) first;
                TransportContext context = (TransportContext) second;
                manager.store.persist(context, (EventInternal) third);
                manager.workScheduler.schedule(context, 1);
            }
        }
    }
}
