package app.store;

import bb.j_2;

import storage.KeyValueStore;

public final class DeviceInfoStore {
    public static final j_2 provider;
    public final KeyValueStore prefs = new KeyValueStore("device_info");

    static {
        // The deviceInfo factory builds a new DeviceInfoStore on each invoke.
        provider = new j_2(PrefsProvider.deviceInfo);
    }
}
