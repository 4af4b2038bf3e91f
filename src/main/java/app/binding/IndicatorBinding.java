/*
 * Holds a RelativeLayout root plus a second RelativeLayout, three ImageViews, a MagicIndicator and
 * a ViewPager as final fields, and getRoot returns rootView. Nothing here connects the indicator
 * to the pager or inflates a layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorBinding implements ViewBinding {

  @NonNull public final RelativeLayout rootView;

  @NonNull public final RelativeLayout contentLayout;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView secondIcon;

  @NonNull public final ImageView thirdIcon;

  @NonNull public final MagicIndicator tabIndicator;

  @NonNull public final ViewPager pager;

  /**
   * rootView and contentLayout are both RelativeLayouts, and the three icons are all ImageViews,
   * so mixed-up arguments still compile. Keep this order to match the fields.
   */
  public IndicatorBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon,
      @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.tabIndicator = tabIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
