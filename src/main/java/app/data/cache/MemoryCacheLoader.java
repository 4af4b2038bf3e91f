package app.data.cache;

import transform.CacheType;

/**
 * Always returns the no-op source, whatever the cache type or the durable flag.
 */
public final class MemoryCacheLoader implements DataLoader {

    @Override
    public final DataSource load(CacheType cacheType, boolean durable) {
        return NoopDataSource.INSTANCE;
    }
}
