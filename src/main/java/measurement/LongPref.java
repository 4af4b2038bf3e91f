package measurement;

import app.events2.PreferenceStore;

/** A long kept in the measurement preferences under key. */
public final class LongPref {
    private final PreferenceStore store;
    private final String key;
    private final long defaultValue;

    public LongPref(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        return this.store.getPrefs().getLong(this.key, this.defaultValue);
    }

    public final void set(long value) {
        this.store.getPrefs().edit().putLong(this.key, value).apply();
    }
}
