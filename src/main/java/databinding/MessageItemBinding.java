package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AvatarDecorate;

/**
 * One chat message row (layout layout_message_item_group): the time label, the two avatars, the
 * left, center and right content slots, the send progress and failed icon, and the text shown for
 * an unsupported message.
 */
public final class MessageItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView failedIcon;
    @NonNull public final AvatarDecorate leftAvatar;
    @NonNull public final AvatarDecorate rightAvatar;
    @NonNull public final ProgressBar sendingProgress;
    @NonNull public final FrameLayout leftContent;
    @NonNull public final FrameLayout rightContent;
    @NonNull public final ShapeTextView unsupportedText;
    @NonNull public final FrameLayout centerContent;
    @NonNull public final TextView timeText;

    public MessageItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView failedIcon,
            @NonNull AvatarDecorate leftAvatar, @NonNull AvatarDecorate rightAvatar,
            @NonNull ProgressBar sendingProgress, @NonNull FrameLayout leftContent,
            @NonNull FrameLayout rightContent, @NonNull ShapeTextView unsupportedText,
            @NonNull FrameLayout centerContent, @NonNull TextView timeText) {
        this.root = root;
        this.failedIcon = failedIcon;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.sendingProgress = sendingProgress;
        this.leftContent = leftContent;
        this.rightContent = rightContent;
        this.unsupportedText = unsupportedText;
        this.centerContent = centerContent;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
