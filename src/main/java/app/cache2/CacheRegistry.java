/*
 * Holds a lazily fetched cache store and an insertion-ordered, synchronized map of entries. The
 * store is pulled through CacheProvider on the first cache.getValue() call, not when the registry
 * is constructed.
 */
package app.cache2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import config.ConfigHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CacheRegistry {
    public static volatile CacheRegistry instance;
    public static final ConfigHolder config = new ConfigHolder(16, 0);
    public final Lazy cache;
    public final Map entries;

    public CacheRegistry() {
        CacheProvider cacheProvider = CacheProvider.INSTANCE;
        this.cache = LazyKt.lazy(cacheProvider);
        this.entries = Collections.synchronizedMap(new LinkedHashMap());
    }
}
