package app.shape;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;
    public ShapeOutlineProvider(ShapeableImageView view) {
        this.shapeView = view;
    }

    public final Rect bounds = new Rect();

    /** Built from the view's shape model on the first call and reused on every later call. */
    public MaterialShapeDrawable shadow;

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView view2 = this.shapeView;
        // Without a shape model there is nothing to build an outline from, so the outline is left untouched.
        if (view2.getShapeAppearanceModel() == null) {
            return;
        }
        if (this.shadow == null) {
            this.shadow = new MaterialShapeDrawable(view2.getShapeAppearanceModel());
        }
        // The content area (the view inside its padding) is rounded into the reused bounds.
        RectF destination = new RectF(view2.getPaddingLeft(), view2.getPaddingTop(),
                view2.getWidth() - view2.getPaddingRight(), view2.getHeight() - view2.getPaddingBottom());
        destination.round(this.bounds);
        this.shadow.setBounds(this.bounds);
        this.shadow.getOutline(outline);
    }
}
