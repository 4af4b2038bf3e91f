package app.camera;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in SharedPreferences under key, items joined by separator. The fields
 * are Objects as the callers cast them: queue an ArrayDeque of String, preferences the
 * SharedPreferences, key and separator Strings. The constructor loads the stored items.
 */
public final class PreferenceQueue {
    public final Object queue = new ArrayDeque<String>();
    public final Object preferences;
    public final Object key;
    public final Object separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        String stored = preferences.getString(key, "");
        if (!TextUtils.isEmpty(stored) && stored.contains(separator)) {
            for (String item : stored.split(java.util.regex.Pattern.quote(separator), -1)) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque<String>) queue).add(item);
                }
            }
        }
    }
}
