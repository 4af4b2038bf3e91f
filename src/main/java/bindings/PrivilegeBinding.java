package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;

/** A privilege row of the host level page (PrivilegeAdapter): icon, description and title. */
public final class PrivilegeBinding implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView desc;
    @NonNull public final TextView title;

    public PrivilegeBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView desc, @NonNull TextView title) {
        this.root = root;
        this.icon = icon;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
