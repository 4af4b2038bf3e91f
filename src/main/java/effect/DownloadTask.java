package effect;

import kotlin.jvm.functions.Function0;

/**
 * Work the effect player hands to ThreadPool.EXECUTOR. Kind 1 runs a deferred action (the
 * download of an effect file) on the pool thread.
 */
public final class DownloadTask implements Runnable {
    public final int kind;
    public final Object target;

    public DownloadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
