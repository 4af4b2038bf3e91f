package N6;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shared state of a shape drawable: its shape (corners and edges). A copy keeps the same shape;
 * the drawable made from it comes from the subclass (newDrawable).
 */
public abstract class f_2 extends Drawable.ConstantState {
    public final ShapeAppearanceModel shapeModel;

    public f_2(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    public f_2(f_2 state) {
        this.shapeModel = state.shapeModel;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
