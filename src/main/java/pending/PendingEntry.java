package pending;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import store.Dispatcher;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * The user data of one crash session: the session id, the store its files are written through,
 * and the user id, marked while it still has to be written.
 */
public final class PendingEntry {
    public final String key;
    public final Dispatcher dispatcher;
    public final AtomicMarkableReference<String> valueRef = new AtomicMarkableReference<>(null, false);

    public PendingEntry(String sessionId, FileStore fileStore) {
        this.key = sessionId;
        this.dispatcher = new Dispatcher(fileStore);
    }
}
