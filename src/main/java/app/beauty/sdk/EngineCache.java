/*
 * Pairs a value that the cache provider builds lazily on first access with an empty concurrent
 * map, which is made fresh for each instance.
 */
package app.beauty.sdk;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class EngineCache {
    public static volatile EngineCache instance;
    public static final Object lock = new Object();
    public final Lazy engineLazy;
    public final ConcurrentHashMap engineMap;

    public EngineCache() {
        ServiceProvider hVar = ServiceProvider.Companion.getCacheProvider();
        this.engineLazy = LazyKt.lazy(hVar);
        this.engineMap = new ConcurrentHashMap();
    }
}
