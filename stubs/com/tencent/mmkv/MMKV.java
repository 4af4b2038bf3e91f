// Stand-in for MMKV (com.tencent:mmkv, which loads native code): a key-value store per ID, held
// in memory for the life of the process. It works as SharedPreferences and as its own Editor:
// every put is visible at once, so apply() and commit() have nothing left to write.
package com.tencent.mmkv;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;

    private static final HashMap<String, MMKV> STORES = new HashMap<>();

    private final String mmapID;
    private final HashMap<String, Object> values = new HashMap<>();
    private final CopyOnWriteArrayList<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArrayList<>();

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** The one store for mmapID; the crypt key is accepted but nothing is written to disk. */
    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        synchronized (STORES) {
            MMKV store = STORES.get(mmapID);
            if (store == null) {
                store = new MMKV(mmapID);
                STORES.put(mmapID, store);
            }
            return store;
        }
    }

    public String mmapID() {
        return mmapID;
    }

    private Object read(String key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    private MMKV write(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
        for (OnSharedPreferenceChangeListener listener : listeners) {
            listener.onSharedPreferenceChanged(this, key);
        }
        return this;
    }

    public void clearAll() {
        synchronized (values) {
            values.clear();
        }
    }

    // ---- SharedPreferences ----------------------------------------------------------------------

    @Override
    public Map<String, ?> getAll() {
        synchronized (values) {
            return new HashMap<>(values);
        }
    }

    @Override
    public String getString(String key, String defValue) {
        Object v = read(key);
        return v instanceof String ? (String) v : defValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object v = read(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object v = read(key);
        return v instanceof Integer ? (Integer) v : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object v = read(key);
        return v instanceof Long ? (Long) v : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object v = read(key);
        return v instanceof Float ? (Float) v : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object v = read(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    @Override
    public boolean contains(String key) {
        return read(key) != null;
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    // ---- Editor ---------------------------------------------------------------------------------

    @Override
    public Editor putString(String key, String value) {
        return write(key, value);
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        return write(key, values == null ? null : new HashSet<>(values));
    }

    @Override
    public Editor putInt(String key, int value) {
        return write(key, value);
    }

    @Override
    public Editor putLong(String key, long value) {
        return write(key, value);
    }

    @Override
    public Editor putFloat(String key, float value) {
        return write(key, value);
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        return write(key, value);
    }

    @Override
    public Editor remove(String key) {
        return write(key, null);
    }

    @Override
    public Editor clear() {
        clearAll();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
