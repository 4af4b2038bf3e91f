package app.work;

import java.util.ArrayList;
import java.util.List;

/** Collects items and hands them on in batches to a sink. */
public final class BatchSender {
    public interface Sink {
        void send(List<Object> batch);
    }

    public final List<Object> pending = new ArrayList<>();
    public final Sink sink;

    public BatchSender(Sink sink) {
        this.sink = sink;
    }

    /** Sends the batch, drops the sent items from pending and runs the callback, if any. */
    public final void flush(List<Object> batch, Runnable onDone) {
        if (!batch.isEmpty()) {
            this.sink.send(batch);
            synchronized (this.pending) {
                this.pending.removeAll(batch);
            }
        }
        if (onDone != null) {
            onDone.run();
        }
    }
}
