package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One moment notification: the notifier's avatar and name, the text, the time and the moment's
 * picture.
 */
public final class DynamicNotificationBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView avatarView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView contentView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView timeView;

    public DynamicNotificationBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatarView, @NonNull ImageView imageView, @NonNull TextView contentView, @NonNull TextView nameView, @NonNull TextView timeView) {
        this.root = root;
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
