package app.data.cache;

import transform.CacheType;

/**
 * Chooses the data source for a cache type. Implementations may ignore the durable flag.
 */
public interface DataLoader {
    DataSource load(CacheType cacheKind, boolean durable);
}
