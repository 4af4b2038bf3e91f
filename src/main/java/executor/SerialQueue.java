package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs submitted tasks one at a time, in order, on a delegate executor. state: 1 idle, 2 queuing,
 * 3 queued, 4 running.
 */
public final class SerialQueue implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public int state = 1;
    public long runCount;
    private final Executor executor;
    /** The drain loop the delegate runs: app.task.DispatchRunnable kind 2 on this queue, set by the creator. */
    public Runnable worker;

    public SerialQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable task) {
        long oldRunCount;
        synchronized (this.queue) {
            // A running or queued worker picks the task up itself.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(task);
                return;
            }
            oldRunCount = this.runCount;
            this.queue.add(task);
            this.state = 2;
        }
        try {
            this.executor.execute(this.worker);
        } catch (RuntimeException | Error failed) {
            synchronized (this.queue) {
                boolean removed = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(task);
                if (!(failed instanceof RejectedExecutionException) || removed) {
                    throw failed;
                }
            }
            return;
        }
        synchronized (this.queue) {
            if (this.runCount == oldRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
