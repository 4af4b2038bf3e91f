package app.events2;

import android.os.Bundle;

import java.util.List;

/** Builds an event's parameters: the values measurement can store, limited to a given key list. */
public final class AppMeasurementUtil {
    public static final int MAX_PARAMS = 25;

    /** Keeps text, number and boolean values (up to MAX_PARAMS, or all when unlimited); when keys is given, only those. */
    public final Bundle buildEvent(String name, Bundle params, List keys, boolean unlimited) {
        Bundle result = new Bundle();
        if (params == null) {
            return result;
        }
        int count = 0;
        for (String key : params.keySet()) {
            if (keys != null && !keys.contains(key)) {
                continue;
            }
            Object value = params.get(key);
            if (value instanceof String) {
                result.putString(key, (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                result.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                result.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                result.putLong(key, ((Boolean) value) ? 1L : 0L);
            } else {
                continue;
            }
            if (!unlimited && ++count >= MAX_PARAMS) {
                break;
            }
        }
        return result;
    }
}
