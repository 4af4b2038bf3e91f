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
 * An agency invitation or member-agent application card in a chat (layout item_msg_agent): the
 * agency avatar, title and description, the accept and reject buttons, and the status label shown
 * once the card is answered or expired. The card itself is the root (also container).
 */
public final class AgentMessageBinding implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ShapeConstraintLayout container;
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView titleView;
    @NonNull public final TextView descView;
    @NonNull public final CBTextView statusView;
    @NonNull public final CBTextView acceptButton;
    @NonNull public final CBTextView rejectButton;

    public AgentMessageBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView avatarView,
            @NonNull TextView titleView, @NonNull TextView descView, @NonNull CBTextView statusView,
            @NonNull CBTextView acceptButton, @NonNull CBTextView rejectButton) {
        this.root = root;
        this.container = root;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.descView = descView;
        this.statusView = statusView;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
    }

    @NonNull
    public static AgentMessageBinding bind(@NonNull View root) {
        int id = R.id.agent_avatar;
        ImageView avatarView = ViewBindings.findChildViewById(root, id);
        if (avatarView != null) {
            id = R.id.agent_title;
            TextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView != null) {
                id = R.id.agent_desc;
                TextView descView = ViewBindings.findChildViewById(root, id);
                if (descView != null) {
                    id = R.id.agent_status;
                    CBTextView statusView = ViewBindings.findChildViewById(root, id);
                    if (statusView != null) {
                        id = R.id.agent_accept;
                        CBTextView acceptButton = ViewBindings.findChildViewById(root, id);
                        if (acceptButton != null) {
                            id = R.id.agent_reject;
                            CBTextView rejectButton = ViewBindings.findChildViewById(root, id);
                            if (rejectButton != null) {
                                return new AgentMessageBinding((ShapeConstraintLayout) root, avatarView, titleView,
                                        descView, statusView, acceptButton, rejectButton);
                            }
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
