package app.data.cache;


/**
 * Always returns the no-op source, whatever the cache type or the durable flag.
 */
public final class MemoryCacheLoader implements DataLoader {

    @Override
    public final DataSource load(com.bumptech.glide.load.DataSource cacheType, boolean durable) {
        return NoopDataSource.INSTANCE;
    }
}
