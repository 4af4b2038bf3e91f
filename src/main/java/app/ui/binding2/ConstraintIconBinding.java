/*
 * Keeps a ConstraintLayout root and one ImageView. The constructor's icon argument is stored in
 * the field named image, and getRoot returns the layout for attaching.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintIconBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    public ConstraintIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon) {
        this.root = rootView;
        this.image = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
