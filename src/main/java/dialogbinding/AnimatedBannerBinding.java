/*
 * Holds the views of a banner layout: four CBTextViews, a libpag animation view, a shaped
 * container and two plain TextViews. The constructor stores each one once, so callers use fields
 * instead of repeated lookups, and getRoot returns the outer ConstraintLayout to ViewBinding
 * users.
 */
package dialogbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;

import org.libpag.PAGImageView;

public final class AnimatedBannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CBTextView titleText;
    public final CBTextView subtitleText;
    public final CBTextView primaryText;
    public final CBTextView secondaryText;
    /**
     * A PAGImageView from libpag, and the only view type here not from the platform, androidx or
     * the cb components.
     */
    public final PAGImageView animationView;
    public final ShapeConstraintLayout container;
    /**
     * leftText and rightText are plain TextViews, unlike the CBTextView fields above.
     */
    public final TextView leftText;
    public final TextView rightText;

    public AnimatedBannerBinding(ConstraintLayout root, CBTextView titleText, CBTextView subtitleText, CBTextView primaryText, CBTextView secondaryText, PAGImageView animationView, ShapeConstraintLayout container, TextView leftText, TextView rightText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.animationView = animationView;
        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
