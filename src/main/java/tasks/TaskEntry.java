package tasks;

/**
 * A queued piece of work: its kind and what it acts on. CallbackDispatcher runs an entry whose
 * payload is another entry: kind 2 waits on a CountDownLatch, any other kind completes a
 * CallbackToFutureAdapter.Completer.
 */
public final class TaskEntry {
    public final int kind;
    public final Object payload;

    public TaskEntry(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
