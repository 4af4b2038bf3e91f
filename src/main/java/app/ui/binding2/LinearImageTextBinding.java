/*
 * Holds a ShapeLinearLayout root with an icon ImageView and a title TextView, all passed in by the
 * caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;

public final class LinearImageTextBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * The root view comes last here, after icon and title. Callers must not assume it leads the
     * argument list as it does in most bindings of this package.
     */
    public LinearImageTextBinding(@NonNull ImageView icon, @NonNull TextView title,
            @NonNull ShapeLinearLayout rootView) {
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
