/*
 * Holds a ConstraintLayout root with a left and a right ImageView as final fields, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoImageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView leftImage;

  @NonNull public final ImageView rightImage;

  /**
   * leftImage and rightImage share a type, so swapped arguments compile and put each view in the
   * other field.
   */
  public TwoImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImage,
      @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
