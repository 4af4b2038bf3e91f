package app.data.cache;

import storage.DiskCache;

/**
 * MEMORY_CACHE gets the no-op source. Any other type gets a single DiskCache, made on first use
 * with this capacity and persistence and then reused. durable is ignored.
 */
public final class DiskCachingLoader implements DataLoader {
    public final boolean persistent;
    public final int capacity;
    public DiskCache diskCache;

    public DiskCachingLoader(int capacity, boolean persistent) {
        this.capacity = capacity;
        this.persistent = persistent;
    }

    @Override
    public final DataSource load(com.bumptech.glide.load.DataSource cacheType, boolean durable) {
        DataSource source;
        if (cacheType == com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            source = NoopDataSource.INSTANCE;
        } else {
            if (diskCache == null) {
                DiskCache cache = new DiskCache();
                cache.capacity = capacity;
                cache.persistent = persistent;
                diskCache = cache;
            }
            source = diskCache;
        }
        return source;
    }
}
