package threading;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * Settings of background worker threads: with strictMode on, network access on a worker kills the
 * process, and what a worker's task throws goes to errorHandler (see j_2 kinds 17 and 18, which
 * run a task on such a thread).
 */
public final class WorkerThreadFactory {
    public final boolean strictMode;
    public final GlideExecutor.UncaughtThrowableStrategy errorHandler;

    public WorkerThreadFactory(GlideExecutor.UncaughtThrowableStrategy errorHandler, boolean strictMode) {
        this.errorHandler = errorHandler;
        this.strictMode = strictMode;
    }
}
