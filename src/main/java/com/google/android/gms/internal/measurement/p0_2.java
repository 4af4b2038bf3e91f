package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the measurement service: the tasks handed to it (log an event, set the user id, ...)
 * run one after another, in order, on its own background thread.
 */
public class p0_2 {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement-client");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues the task behind the ones handed in before it. */
    public final void b(Runnable task) {
        executor.execute(task);
    }
}
