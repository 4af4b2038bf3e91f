package drawables;

import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

/** Wraps a drawable and reports a fixed intrinsic size instead of its own. */
public final class FixedSizeDrawable extends DrawableWrapperCompat {
    private final int width;
    private final int height;

    public FixedSizeDrawable(Drawable drawable, int width, int height) {
        super(drawable);
        this.width = width;
        this.height = height;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }
}
