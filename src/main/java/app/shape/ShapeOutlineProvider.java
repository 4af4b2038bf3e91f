package app.shape;

import shapes.ShapeDrawable;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;
    public ShapeOutlineProvider(ShapeableImageView view) {
        this.shapeView = view;
    }

    public final Rect bounds = new Rect();

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView view2 = this.shapeView;
        // Without i there is nothing to build an outline from, so the outline is left untouched.
        if (view2.i == null) {
            return;
        }
        // h is built from i only on the first call and reused on every later call.
        if (view2.h == null) {
            view2.h = new ShapeDrawable(view2.i);
        }
        // b is rounded into the reused bounds before h gets them.
        view2.b.round(this.bounds);
        view2.h.setBounds(this.bounds);
        view2.h.getOutline(outline);
    }
}
