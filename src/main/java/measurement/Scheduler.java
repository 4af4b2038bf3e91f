package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker: one background thread that runs the posted tasks in order. Work that
 * reads or writes measurement state checks that it runs there.
 */
public final class Scheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        this.worker = thread;
        return thread;
    });

    public final void post(Runnable task) {
        this.executor.execute(task);
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.worker;
    }

    public final void checkOnWorkerThread() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
