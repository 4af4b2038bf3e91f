package app.ui.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import N6.f_2;
import N6.g_2;
import N6.j_2;

public final class BoundsDrawableState extends f_2 {
    public final RectF bounds;

    public BoundsDrawableState(j_2 shapeModel, RectF rectF) {
        super(shapeModel);
        this.bounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        g_2 shapeDrawable = new BoundsDrawable(this);
        shapeDrawable.invalidateSelf();
        return shapeDrawable;
    }

    public BoundsDrawableState(BoundsDrawableState boundsDrawableState) {
        super(boundsDrawableState);
        this.bounds = boundsDrawableState.bounds;
    }
}
