package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;

/**
 * A reward task card that folds open: icon, title, reward count and action button, and a
 * show / hide toggle for the description with its arrow.
 */
public final class TaskCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView toggle;
    @NonNull public final TextView description;
    @NonNull public final ImageView icon;
    @NonNull public final View arrow;
    @NonNull public final ShapeTextView button;
    @NonNull public final TextView rewardCount;
    @NonNull public final TextView title;

    public TaskCardBinding(@NonNull ConstraintLayout root, @NonNull TextView toggle,
            @NonNull TextView description, @NonNull ImageView icon, @NonNull View arrow,
            @NonNull ShapeTextView button, @NonNull TextView rewardCount, @NonNull TextView title) {
        this.root = root;
        this.toggle = toggle;
        this.description = description;
        this.icon = icon;
        this.arrow = arrow;
        this.button = button;
        this.rewardCount = rewardCount;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
