package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes numbered request threads that run at the given Java thread priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "api-request-" + count.incrementAndGet());
        thread.setPriority(priority);
        return thread;
    }
}
