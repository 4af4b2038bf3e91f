package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cb.components.shape.view.ShapeTextView;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.home.dynamic.view.TranslateTextView;

/**
 * One reply under a comment: avatar, name, author tag, text and action row.
 */
public final class ReplyItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final DynamicActionView actionView;
    @NonNull public final ImageView avatar;
    @NonNull public final TranslateTextView translateView;
    @NonNull public final ShapeTextView authorTag;
    @NonNull public final TextView nameText;

    public ReplyItemBinding(@NonNull ConstraintLayout root, @NonNull DynamicActionView actionView, @NonNull ImageView avatar, @NonNull TranslateTextView translateView, @NonNull ShapeTextView authorTag, @NonNull TextView nameText) {
        this.root = root;
        this.actionView = actionView;
        this.avatar = avatar;
        this.translateView = translateView;
        this.authorTag = authorTag;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
