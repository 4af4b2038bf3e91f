/*
 * Abstract drawable for a badge that attaches to an anchor view inside a FrameLayout and is told
 * when its text drawing changes. onStateChange is redeclared public and abstract, so subclasses
 * must implement it.
 */
package app.widget.badge;

import com.google.android.material.internal.TextDrawableHelper;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AnchoredBadgeDrawable extends Drawable implements TextDrawableHelper.TextDrawableDelegate {
    public abstract void attachToView(View view, FrameLayout frameLayout);

    @Override
    public abstract boolean onStateChange(int[] state);
}
