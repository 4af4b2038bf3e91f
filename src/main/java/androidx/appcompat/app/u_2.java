package androidx.appcompat.app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one at a time, in the order given, on the executor it wraps. Each task, when done
 * (or failed), starts the next one through a().
 */
public final class u_2 implements Executor {
    public final Object lock = new Object();
    public final ArrayDeque tasks = new ArrayDeque();
    public final Executor executor;
    public Runnable active;

    public u_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (lock) {
            tasks.add((Runnable) () -> {
                try {
                    task.run();
                } finally {
                    a();
                }
            });
            if (active == null) {
                a();
            }
        }
    }

    /** Starts the next queued task, if any. */
    public void a() {
        synchronized (lock) {
            Runnable next = (Runnable) tasks.poll();
            active = next;
            if (next != null) {
                executor.execute(next);
            }
        }
    }
}
