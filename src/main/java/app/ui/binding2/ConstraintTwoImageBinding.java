/*
 * Holds a ConstraintLayout root and two ImageViews passed in by the caller, and returns the layout
 * from getRoot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTwoImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView actionIcon;

    /**
     * leftIcon is stored as image and rightIcon as actionIcon. Both are ImageView, so passing them
     * in the wrong order still compiles.
     */
    public ConstraintTwoImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon) {
        this.root = rootView;
        this.image = leftIcon;
        this.actionIcon = rightIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
