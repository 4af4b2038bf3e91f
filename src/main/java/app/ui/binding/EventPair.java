package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;

/**
 * One pay channel row of the recharge page: its logo and name in a framed container, and the
 * check box of the selected channel.
 */
public final class EventPair implements ViewBinding {
    @NonNull public final FrameLayout root;
    @NonNull public final CheckBox checkBox;
    @NonNull public final ImageView payImage;
    @NonNull public final ShapeConstraintLayout container;
    @NonNull public final TextView payName;

    public EventPair(@NonNull FrameLayout root, @NonNull CheckBox checkBox, @NonNull ImageView payImage,
            @NonNull ShapeConstraintLayout container, @NonNull TextView payName) {
        this.root = root;
        this.checkBox = checkBox;
        this.payImage = payImage;
        this.container = container;
        this.payName = payName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
