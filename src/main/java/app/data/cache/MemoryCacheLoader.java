/*
 * Implements DataLoader by returning Glide's no-op transition for every data source, so images
 * appear without animation; durable is ignored.
 */
package app.data.cache;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;


public final class MemoryCacheLoader implements DataLoader {

    @Override
    public final Transition load(com.bumptech.glide.load.DataSource cacheType, boolean durable) {
        return NoTransition.get();
    }
}
