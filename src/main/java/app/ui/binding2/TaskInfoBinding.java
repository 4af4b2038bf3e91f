package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;

/**
 * A reward task row: icon, title, description, reward count and action button; the text block
 * (content) sits beside or under the icon.
 */
public final class TaskInfoBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ShapeTextView description;
    @NonNull public final ImageView icon;
    @NonNull public final View content;
    @NonNull public final View mark;
    @NonNull public final ShapeTextView button;
    @NonNull public final TextView rewardCount;
    @NonNull public final TextView title;

    public TaskInfoBinding(@NonNull ConstraintLayout root, @NonNull ShapeTextView description,
            @NonNull ImageView icon, @NonNull View content, @NonNull View mark,
            @NonNull ShapeTextView button, @NonNull TextView rewardCount, @NonNull TextView title) {
        this.root = root;
        this.description = description;
        this.icon = icon;
        this.content = content;
        this.mark = mark;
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
