/*
 * Concrete Glide drawable resource whose kind chooses between plain-drawable and GifDrawable
 * behaviour for the reported class, byte size, recycling and draw preparation.
 */
package app.image2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

// Kind 0 wraps a plain drawable, kind 1 a GIF drawable.
public final class SizedDrawableResource extends DrawableResource {
    public final int kind;

    public SizedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                int width = drawable.getIntrinsicWidth();
                // Estimates 4 bytes per pixel, so 100×50 gives 20000. The result is at least 1: a
                // width of -1 (no intrinsic size) with a height of 50 gives -200, which is clamped
                // to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * width * 4);
            default:
                return ((GifDrawable) drawable).getSize();
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                // A plain drawable has nothing to release here.
                break;
            default:
                // Stops the animation, then frees its frames and the decoder's buffers.
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.stop();
                gifDrawable.recycle();
                return;
        }
    }

    @Override
    public final void initialize() {
        switch (kind) {
            // GIF resources prepare only their first frame's bitmap with prepareToDraw, ahead of
            // the first draw.
            case 1:
                ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                return;
            default:
                Bitmap bitmap;
                // For kind 0, only BitmapDrawable and GifDrawable contents are prepared; any other
                // drawable type is skipped.
                if (drawable instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    if (!(drawable instanceof GifDrawable)) {
                        return;
                    }
                    bitmap = ((GifDrawable) drawable).getFirstFrame();
                }
                bitmap.prepareToDraw();
                return;
        }
    }
}
