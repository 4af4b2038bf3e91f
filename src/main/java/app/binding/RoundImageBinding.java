/*
 * Holds a ConstraintLayout root, a RoundCornerImageView and a plain ImageView as final fields, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.view.RoundCornerImageView;

public final class RoundImageBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RoundCornerImageView roundImage;

  @NonNull public final ImageView plainImage;

  /**
   * The constructor takes plainImage before roundImage, the reverse of the field order, so callers
   * must follow this parameter list.
   */
  public RoundImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView plainImage,
      @NonNull RoundCornerImageView roundImage) {
    this.rootView = rootView;
    this.plainImage = plainImage;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
