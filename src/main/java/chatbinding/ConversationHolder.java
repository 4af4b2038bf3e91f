package chatbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.LivingView;

/** One conversation row (layout item_conversation). */
public final class ConversationHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final AvatarDecorate avatar;
    @NonNull public final LivingView living;
    @NonNull public final TextView lastMessage;
    @NonNull public final TextView name;
    @NonNull public final ShapeTextView unreadCount;
    @NonNull public final TextView time;

    public ConversationHolder(@NonNull ConstraintLayout root, @NonNull AvatarDecorate avatar,
            @NonNull LivingView living, @NonNull TextView lastMessage, @NonNull TextView name,
            @NonNull ShapeTextView unreadCount, @NonNull TextView time) {
        this.root = root;
        this.avatar = avatar;
        this.living = living;
        this.lastMessage = lastMessage;
        this.name = name;
        this.unreadCount = unreadCount;
        this.time = time;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
