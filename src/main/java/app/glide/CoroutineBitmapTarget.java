/*
 * Glide target with a fixed square size that passes the decoded bitmap and a caller-supplied tag
 * to a two-argument callback; load start and clear do nothing.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import kotlin.jvm.functions.Function2;


public final class CoroutineBitmapTarget extends SimpleTarget {
    public final Object tag;
    public final Function2 callback;

    public CoroutineBitmapTarget(int size, Function2 callback, Object tag) {
        // One size fills both width and height, so Glide loads a size by size bitmap.
        super(size, size);
        this.callback = (Function2)callback;
        this.tag = tag;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        resource = (Bitmap)resource;
        // The callback gets the bitmap first and the tag second, and its return value is ignored.
        this.callback.invoke(resource, this.tag);
    }
}
