package app.image2;

import com.bumptech.glide.util.Preconditions;
import android.graphics.drawable.Drawable;


import o2.B_2;
import o2.y_2;

public abstract class DrawableResource implements B_2, y_2 {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable retrieved = constantState == null ? drawable : constantState.newDrawable();
        return retrieved;
    }
}
