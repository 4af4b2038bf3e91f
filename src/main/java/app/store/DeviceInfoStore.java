/*
 * Holds the device_info key-value store, whose shared instance is built lazily through
 * PrefsProvider on first access.
 */
package app.store;

import storage.KeyValueStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceInfoStore {
    public static final Lazy provider;
    public final KeyValueStore prefs = new KeyValueStore("device_info");

    static {
        provider = LazyKt.lazy(PrefsProvider.deviceInfo);
    }
}
