package app.store;

import bb.j_2;

import storage.KeyValueStore;

public final class UserExtraInfoStore {
    public static final j_2 provider;
    public final KeyValueStore prefs = new KeyValueStore("user_extra_info");

    static {
        // The userExtraInfo factory builds a new UserExtraInfoStore on each invoke.
        provider = new j_2(PrefsProvider.userExtraInfo);
    }
}
