/*
 * Pairs a ConstraintLayout root with an icon ImageView and a title TextView, all supplied by the
 * caller. getRoot exposes the root so the hierarchy can be attached, while the two children are
 * used directly through the fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
