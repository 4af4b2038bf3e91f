package app.snapshot;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom keys of a crash-report session: at most 64 entries, each value cut to maxLength
 * characters. toMap gives a copy that the writer stores.
 */
public final class SnapshotHolder {
    private static final int MAX_ENTRIES = 64;

    private final int maxLength;
    private final HashMap<String, String> keys = new HashMap<>();

    public SnapshotHolder(int maxLength) {
        this.maxLength = maxLength;
    }

    public synchronized Map<String, String> toMap() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    /** Sets key to value (cut to maxLength); a new key beyond 64 entries is ignored. */
    public synchronized boolean put(String key, String value) {
        String k = cut(key);
        if (keys.size() >= MAX_ENTRIES && !keys.containsKey(k)) {
            return false;
        }
        String v = value == null ? "" : cut(value);
        return !v.equals(keys.put(k, v));
    }

    private String cut(String s) {
        s = s.trim();
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }
}
