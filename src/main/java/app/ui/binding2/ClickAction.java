package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeImageView;

/**
 * A menu row of the me page: icon, title and the red badge (indicator) that shows while the entry
 * has news.
 */
public final class ClickAction implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final ShapeImageView indicator;
    /** The badge; the same view as indicator. */
    @NonNull public final ShapeImageView badge;
    @NonNull public final TextView title;

    public ClickAction(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull ShapeImageView indicator, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.indicator = indicator;
        this.badge = indicator;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
