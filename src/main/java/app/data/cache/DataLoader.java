package app.data.cache;


/**
 * Chooses the data source for a cache type. Implementations may ignore the durable flag.
 */
public interface DataLoader {
    DataSource load(com.bumptech.glide.load.DataSource cacheKind, boolean durable);
}
