/*
 * Stores a card layout's avatar view, two text views and action button, each set once by the
 * constructor; getRoot returns the ShapeConstraintLayout root.
 */
package listbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AvatarDecorate;

public final class AvatarCardBinding implements ViewBinding {
    public final ShapeConstraintLayout root;
    /**
     * Kept with its AvatarDecorate type, so callers can use that class's own methods without a
     * cast.
     */
    public final AvatarDecorate avatarView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ShapeTextView actionButton;

    public AvatarCardBinding(ShapeConstraintLayout root, AvatarDecorate avatarView, TextView titleText, TextView subtitleText, ShapeTextView actionButton) {
        this.root = root;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
