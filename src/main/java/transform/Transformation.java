package transform;

import android.content.Context;

import o2.B_2;

/** A transformation of a resource that also contributes to its disk cache key. */
public interface Transformation extends Key {
    /**
     * May return the input unchanged; callers compare results with equals before releasing
     * anything.
     */
    B_2 transform(Context context, B_2 resource, int outWidth, int outHeight);
}
