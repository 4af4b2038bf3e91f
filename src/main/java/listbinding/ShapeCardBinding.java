/*
 * Stores a card's icon frame, icon image, two text views and action button, each set once by the
 * constructor; getRoot returns the ShapeConstraintLayout root.
 */
package listbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.view.ShapeTextView;

public final class ShapeCardBinding implements ViewBinding {
    public final ShapeConstraintLayout root;
    /**
     * The frame and the image are separate fields, so callers can reach the ShapeFrameLayout and
     * the ImageView independently.
     */
    public final ShapeFrameLayout iconFrame;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ShapeTextView actionButton;

    public ShapeCardBinding(ShapeConstraintLayout root, ShapeFrameLayout iconFrame, ImageView iconView, TextView titleText, TextView subtitleText, ShapeTextView actionButton) {
        this.root = root;
        this.iconFrame = iconFrame;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
