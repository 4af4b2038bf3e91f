/*
 * Stores a card's action button, icon, two text views and CBTextView badge, each set once by the
 * constructor; getRoot returns root.
 */
package listbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;

public final class ShapeCardWithActionBinding implements ViewBinding {
    public final ShapeConstraintLayout root;
    public final ShapeTextView actionButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CBTextView badgeText;

    /**
     * The constructor takes actionButton second, before the icon, which is a different order from
     * ShapeCardBinding, so calls that follow one class's order will not fit the other.
     */
    public ShapeCardWithActionBinding(ShapeConstraintLayout root, ShapeTextView actionButton, ImageView iconView, TextView titleText, TextView subtitleText, CBTextView badgeText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
