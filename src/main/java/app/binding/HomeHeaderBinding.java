/*
 * Holds the root ConstraintLayout and thirteen child references of a header layout as final
 * fields. These include five icons, a MagicIndicator, a ViewPager, a ShapeView badge and three
 * text views. The constructor copies each argument into its field and getRoot returns rootView. No
 * code here links the indicator to the pager or fills any view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cb.components.shape.view.ShapeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeHeaderBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final View dividerView;

  @NonNull public final ImageView firstIcon;

  @NonNull public final ImageView secondIcon;

  @NonNull public final ImageView thirdIcon;

  @NonNull public final ImageView fourthIcon;

  @NonNull public final ImageView fifthIcon;

  @NonNull public final MagicIndicator tabIndicator;

  @NonNull public final View bottomDivider;

  @NonNull public final ShapeView badgeView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView footerText;

  @NonNull public final ViewPager pager;

  /**
   * Many parameters share a type: five ImageViews, three TextViews and two plain Views. The
   * compiler cannot catch arguments given in the wrong order, so the call must follow this exact
   * sequence or the fields point at the wrong views.
   */
  public HomeHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull View dividerView,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon,
      @NonNull ImageView fifthIcon,
      @NonNull MagicIndicator tabIndicator,
      @NonNull View bottomDivider,
      @NonNull ShapeView badgeView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView footerText,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.tabIndicator = tabIndicator;
    this.bottomDivider = bottomDivider;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
