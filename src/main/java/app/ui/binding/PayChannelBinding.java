package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;

/** One pay channel of the recharge page: the framed container, its icon, check mark and name. */
public final class PayChannelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ShapeLinearLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final ImageView checkMark;
    @NonNull public final TextView nameText;

    public PayChannelBinding(@NonNull ConstraintLayout root, @NonNull ShapeLinearLayout container,
            @NonNull ImageView icon, @NonNull ImageView checkMark, @NonNull TextView nameText) {
        this.root = root;
        this.container = container;
        this.icon = icon;
        this.checkMark = checkMark;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
