package chatbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeView;

/** The follow-notification row above the conversations (layout item_conversation_notify). */
public final class NotifyHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView content;
    @NonNull public final TextView title;
    @NonNull public final ShapeView unreadDot;
    @NonNull public final TextView time;

    public NotifyHolder(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView content,
            @NonNull TextView title, @NonNull ShapeView unreadDot, @NonNull TextView time) {
        this.root = root;
        this.icon = icon;
        this.content = content;
        this.title = title;
        this.unreadDot = unreadDot;
        this.time = time;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
