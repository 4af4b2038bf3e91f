/*
 * Records which guides have been shown, in MMKV stores chosen by the current prefix. getStore
 * opens a store named "guide_" plus prefix on first use with cryptKey and caches it under that
 * prefix, so changing prefix switches stores. The read and write methods both go through getStore.
 */
package app.flow;

import java.util.LinkedHashMap;


import text.StringUtils;

import com.tencent.mmkv.MMKV;

import java.util.Map;

public final class GuideStore {
    public static final GuideStore instance;
    public MMKV mmkv;
    public String prefix = "";
    public final Map cache = new LinkedHashMap();
    public String cryptKey = "";

    public final boolean isGuideShown(String key) {
        // A missing key reads as -1, so only a stored 1 counts as shown.
        return getStore().getInt(key, -1) == 1;
    }

    public final void markGuideShown(String key) {
        MMKV store = getStore();
        store.putInt(key, 1);
        store.apply();
    }

    public final MMKV getStore() {
        Map<String, MMKV> cache = this.cache;
        String key = prefix;
        MMKV store = cache.get(key);
        if (store == null) {
            // The cache key is the prefix alone, so changing cryptKey later does not reopen a
            // store that is already cached.
            store = MMKV.mmkvWithID(StringUtils.concat("guide_", prefix), MMKV.SINGLE_PROCESS_MODE, cryptKey);
            cache.put(key, store);
        }
        return store;
    }

    static {
        instance = new GuideStore();
    }
}
