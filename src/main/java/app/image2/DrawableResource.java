/*
 * Base Glide resource that holds a non-null drawable. get returns a new drawable from the
 * drawable's constant state when it has one, so users do not share state, and returns the held
 * drawable itself when it has none.
 */
package app.image2;

import com.bumptech.glide.util.Preconditions;
import android.graphics.drawable.Drawable;


import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource implements Resource, Initializable {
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
