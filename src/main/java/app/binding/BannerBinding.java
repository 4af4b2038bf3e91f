/*
 * Holds a ConstraintLayout root and one Banner child as final fields for the ViewBinding
 * interface. getRoot hands back the root, and nothing here inflates or looks up views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class BannerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Banner bannerView;

  public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
