package storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Analytics values an SDK instance keeps between calls (super properties and the like), each under
 * a numeric slot. Callers that read, change and save a value hold {@link #lock} around the three.
 */
public final class StorageManager {
    public final Object lock = new Object();
    public final Store store = new Store();

    /** The slots: a value saved under a number is what get returns for it until the next save. */
    public static final class Store {
        private final Map<Integer, Object> values = new HashMap<>();

        public synchronized Object get(int slot) {
            return values.get(slot);
        }

        public synchronized void save(int slot, Object value) {
            values.put(slot, value);
        }
    }
}
