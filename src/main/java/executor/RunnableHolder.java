package executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;


/**
 * A task posted to a Handler whose result completes future. Running takes the pending completer
 * and completes it; on cancel, app.task.DispatchRunnable kind 1 (with a CallbackHolder of the
 * handler and this) takes it and removes the post.
 */
public final class RunnableHolder implements Runnable {
    public final AtomicReference pending = new AtomicReference(null);
    public final ListenableFuture future;
    private final Callable task;

    public RunnableHolder(Callable task) {
        this.task = task;
        this.future = CallbackToFutureAdapter.getFuture(completer -> {
            this.pending.set(completer);
            return "RunnableHolder[" + task + "]";
        });
    }

    @Override
    public final void run() {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.pending.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.task.call());
            } catch (Exception failed) {
                completer.setException(failed);
            }
        }
    }
}
