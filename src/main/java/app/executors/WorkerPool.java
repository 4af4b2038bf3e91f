package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The reporting SDK's background workers: one thread writes to disk, in order. */
public final class WorkerPool {
    public final ExecutorService diskWrite = Executors.newSingleThreadExecutor();
}
