package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.view.ShapeTextView;

/** A task row of the host level page (TaskAdapter): image, action button, description, title. */
public final class TaskBinding implements ViewBinding {
    @NonNull public final ShapeConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final ShapeTextView action;
    @NonNull public final TextView description;
    @NonNull public final TextView title;

    public TaskBinding(@NonNull ShapeConstraintLayout root, @NonNull ImageView image,
            @NonNull ShapeTextView action, @NonNull TextView description, @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.action = action;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
