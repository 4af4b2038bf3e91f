/*
 * Inflates a layout whose root is a ConstraintLayout, finds its single ImageView by id and wraps
 * both in one object. The constructor can also be called directly with views found some other way.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ConstraintImageViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    public ConstraintImageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon) {
        this.root = rootView;
        this.image = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false keeps the new tree detached. When parent is given, it only supplies layout
        // parameters for the root.
        View root = inflater.inflate(2131558664, parent, false);
        int id;
        missingId: {
            id = 2131362378;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            return new ConstraintImageViewBinding((ConstraintLayout) root, icon);
        }
        // Reached only when the lookup returned null. id still holds the id that failed, so the
        // message names that view's resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
