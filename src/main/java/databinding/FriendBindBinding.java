package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.sysaro.main.R;

/**
 * A friend-binding invitation card in a chat (layout item_msg_friend_bind): the inviter's cover,
 * title and description, and the accept and reject buttons.
 */
public final class FriendBindBinding implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView descView;
    @NonNull public final CBTextView acceptButton;
    @NonNull public final CBTextView rejectButton;

    public FriendBindBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView avatarView,
            @NonNull TextView titleView, @NonNull TextView descView, @NonNull CBTextView acceptButton,
            @NonNull CBTextView rejectButton) {
        this.root = root;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.descView = descView;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
    }

    @NonNull
    public static FriendBindBinding bind(@NonNull View root) {
        int id = R.id.friend_bind_avatar;
        ImageView avatarView = ViewBindings.findChildViewById(root, id);
        if (avatarView != null) {
            id = R.id.friend_bind_title;
            TextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                id = R.id.friend_bind_desc;
                TextView descView = ViewBindings.findChildViewById(root, id);
                if (descView != null) {
                    id = R.id.friend_bind_accept;
                    CBTextView acceptButton = ViewBindings.findChildViewById(root, id);
                    if (acceptButton != null) {
                        id = R.id.friend_bind_reject;
                        CBTextView rejectButton = ViewBindings.findChildViewById(root, id);
                        if (rejectButton != null) {
                            return new FriendBindBinding((ShapeConstraintLayout) root, avatarView, titleView,
                                    descView, acceptButton, rejectButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
