/*
 * A shape-drawable constant state that also holds a RectF of bounds. newDrawable builds a
 * BoundsDrawable from this state, and the copy constructor shares the same RectF instance rather
 * than copying it.
 */
package app.ui.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import N6.f_2;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class BoundsDrawableState extends f_2 {
    public final RectF bounds;

    public BoundsDrawableState(ShapeAppearanceModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.bounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        MaterialShapeDrawable shapeDrawable = new BoundsDrawable(this);
        // Invalidating right after construction makes the new drawable redraw with this state's
        // shape and bounds.
        shapeDrawable.invalidateSelf();
        return shapeDrawable;
    }

    public BoundsDrawableState(BoundsDrawableState boundsDrawableState) {
        super(boundsDrawableState);
        // Both states now refer to one RectF, so changing it through either one affects drawables
        // made from both.
        this.bounds = boundsDrawableState.bounds;
    }
}
