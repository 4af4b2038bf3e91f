package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A reward record row: task icon, title, reward count and the status button (a CBTextView).
 */
public final class TaskStatusBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView button;
    @NonNull public final ImageView icon;
    @NonNull public final TextView rewardCount;
    @NonNull public final TextView title;

    public TaskStatusBinding(@NonNull ConstraintLayout root, @NonNull TextView button, @NonNull ImageView icon,
            @NonNull TextView rewardCount, @NonNull TextView title) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.rewardCount = rewardCount;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
