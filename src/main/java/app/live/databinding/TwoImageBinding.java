/*
 * Holds a ConstraintLayout root and two ImageViews, with imageOne before imageTwo in argument
 * order; getRoot returns the ConstraintLayout. Both images share a type, so swapping them at the
 * call site still compiles.
 */
package app.live.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ConstraintLayout rootView;

    public TwoImageBinding(ConstraintLayout rootView, ImageView imageOne, ImageView imageTwo) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
