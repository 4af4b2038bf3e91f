package storage;

import com.tencent.mmkv.MMKV;

/**
 * A named key-value store of the app's local data (user, login, device, guide...). Values live in
 * the MMKV store of that name. The int and long methods take the value or default first, then the key.
 */
public final class KeyValueStore {
    public final MMKV store;

    public KeyValueStore(String name) {
        this.store = MMKV.mmkvWithID(name, MMKV.SINGLE_PROCESS_MODE, null);
    }

    /** Stores the value as text (null stays null). */
    public final void put(String key, Object value) {
        this.store.putString(key, value == null ? null : String.valueOf(value));
    }

    public final void put(int value, String key) {
        putInt(value, key);
    }

    public final void set(String key, Object value) {
        put(key, value);
    }

    public final void putString(String key, String value) {
        this.store.putString(key, value);
    }

    public final void putInt(int value, String key) {
        this.store.putInt(key, value);
    }

    public final void putLong(long value, String key) {
        this.store.putLong(key, value);
    }

    public final void putBoolean(String key, boolean value) {
        this.store.putBoolean(key, value);
    }

    public final String getString(String key, String defaultValue) {
        return this.store.getString(key, defaultValue);
    }

    public final String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public final int getInt(int defaultValue, String key) {
        return this.store.getInt(key, defaultValue);
    }

    public final long getLong(long defaultValue, String key) {
        return this.store.getLong(key, defaultValue);
    }

    /** False when the key was never set. */
    public final boolean getBoolean(String key) {
        return this.store.getBoolean(key, false);
    }

    public final void remove(String key) {
        this.store.remove(key);
    }

    public final void clearAll() {
        this.store.clearAll();
    }
}
