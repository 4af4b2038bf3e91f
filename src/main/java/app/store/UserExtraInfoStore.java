/*
 * Holds the user_extra_info key-value store, built lazily on first access through PrefsProvider's
 * kind 3.
 */
package app.store;

import storage.KeyValueStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserExtraInfoStore {
    public static final Lazy provider;
    public final KeyValueStore prefs = new KeyValueStore("user_extra_info");

    static {
        provider = LazyKt.lazy(PrefsProvider.userExtraInfo);
    }
}
