package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;

/** Views of one gift cell of the gift panel (layout item_gift); getRoot() returns the cell. */
public final class GiftItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView chestMark;
    public final ImageView badge;
    public final ImageView icon;
    public final ShapeTextView levelText;
    public final TextView nameText;
    public final TextView ownedText;
    public final TextView priceText;

    public GiftItemBinding(ConstraintLayout rootView, ImageView chestMark, ImageView badge, ImageView icon, ShapeTextView levelText, TextView nameText, TextView ownedText, TextView priceText) {
        this.rootView = rootView;
        this.chestMark = chestMark;
        this.badge = badge;
        this.icon = icon;
        this.levelText = levelText;
        this.nameText = nameText;
        this.ownedText = ownedText;
        this.priceText = priceText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
