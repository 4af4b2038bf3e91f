package app.ui.animation;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A shape drawable with a hole: the state's bounds (a text field's label cut-out) are left
 * undrawn; with empty bounds it draws the whole shape.
 */
public final class BoundsDrawable extends MaterialShapeDrawable {
    public final BoundsDrawableState state;

    public BoundsDrawable(BoundsDrawableState state) {
        super(state.shapeModel);
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.bounds.isEmpty()) {
            super.draw(canvas);
            return;
        }
        int saved = canvas.save();
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(state.bounds);
        } else {
            canvas.clipRect(state.bounds, Region.Op.DIFFERENCE);
        }
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
