/*
 * Maps a Glide data source and a flag to the transition an image is shown with.
 */
package app.data.cache;

import com.bumptech.glide.request.transition.Transition;


public interface DataLoader {
    Transition load(com.bumptech.glide.load.DataSource cacheKind, boolean durable);
}
