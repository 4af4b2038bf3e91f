package transform;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** A transformation of a resource that also contributes to its disk cache key. */
public interface Transformation extends Key {
    /**
     * May return the input unchanged; callers compare results with equals before releasing
     * anything.
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
