/*
 * Holds a FrameLayout root, a ShapeLinearLayout and a TextView as final fields for the ViewBinding
 * interface. getRoot returns the FrameLayout, not the shape layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;

public final class ShapeTextBinding implements ViewBinding {

  @NonNull public final FrameLayout rootView;

  @NonNull public final ShapeLinearLayout shapeLayout;

  @NonNull public final TextView labelText;

  /**
   * Arguments are stored in the order given, root first, with no checks on them.
   */
  public ShapeTextBinding(
      @NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout shapeLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.shapeLayout = shapeLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
