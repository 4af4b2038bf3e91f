package app.cache2;

import core.Lazy2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import shared.CompanionHolder;

public final class CacheRegistry {
    public static volatile CacheRegistry instance;
    public static final CompanionHolder config = new CompanionHolder(16, 0);
    public final Lazy2 cache;
    /**
     * Wrapped in a synchronized map, so single calls are locked. Iterating must hold the map's own
     * lock. LinkedHashMap keeps insertion order.
     */
    public final Map entries;

    public CacheRegistry() {
        CacheProvider cacheProvider = CacheProvider.INSTANCE;
        this.cache = new Lazy2(cacheProvider);
        this.entries = Collections.synchronizedMap(new LinkedHashMap());
    }
}
