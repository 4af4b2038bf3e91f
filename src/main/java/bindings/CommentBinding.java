package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.layout.ShapeRecyclerView;
import com.cb.components.shape.view.ShapeTextView;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.home.dynamic.view.TranslateTextView;

/**
 * One comment on the moment details screen: avatar, name, author label, text, action row and
 * its replies. kind is the merged binding's layout kind; comments are kind 0.
 */
public final class CommentBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final DynamicActionView actionView;
    @NonNull public final ImageView avatarView;
    @NonNull public final View divider;
    @NonNull public final ShapeRecyclerView replyList;
    @NonNull public final TranslateTextView contentView;
    @NonNull public final ShapeTextView labelView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView replyCountView;
    public final int kind;

    public CommentBinding(@NonNull ConstraintLayout root, @NonNull DynamicActionView actionView, @NonNull ImageView avatarView, @NonNull View divider, @NonNull ShapeRecyclerView replyList, @NonNull TranslateTextView contentView, @NonNull ShapeTextView labelView, @NonNull TextView nameView, @NonNull TextView replyCountView, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.avatarView = avatarView;
        this.divider = divider;
        this.replyList = replyList;
        this.contentView = contentView;
        this.labelView = labelView;
        this.nameView = nameView;
        this.replyCountView = replyCountView;
        this.kind = kind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
