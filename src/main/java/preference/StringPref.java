package preference;

import app.events2.PreferenceStore;

/** A string kept in the measurement preferences under key; null removes it. */
public final class StringPref {
    private final PreferenceStore store;
    private final String key;

    public StringPref(PreferenceStore store, String key) {
        this.store = store;
        this.key = key;
    }

    public final String get() {
        return this.store.getPrefs().getString(this.key, null);
    }

    public final void set(String value) {
        if (value == null) {
            this.store.getPrefs().edit().remove(this.key).apply();
        } else {
            this.store.getPrefs().edit().putString(this.key, value).apply();
        }
    }
}
