package app.data.cache;

import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

/**
 * MEMORY_CACHE gets no transition. Any other source gets a single cross-fade, made on first use
 * with capacity as its duration and persistent as its cross-fade flag, then reused. durable is ignored.
 */
public final class DiskCachingLoader implements DataLoader {
    public final boolean persistent;
    public final int capacity;
    public DrawableCrossFadeTransition diskCache;

    public DiskCachingLoader(int capacity, boolean persistent) {
        this.capacity = capacity;
        this.persistent = persistent;
    }

    @Override
    public final Transition load(com.bumptech.glide.load.DataSource cacheType, boolean durable) {
        Transition source;
        if (cacheType == com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            source = NoTransition.get();
        } else {
            if (diskCache == null) {
                diskCache = new DrawableCrossFadeTransition(capacity, persistent);
            }
            source = diskCache;
        }
        return source;
    }
}
