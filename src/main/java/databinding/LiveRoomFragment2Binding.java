package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

/** Room event pager (layout 0x7f0d00c1): the event pages and their page indicator. */
public final class LiveRoomFragment2Binding implements ViewBinding {

  @NonNull public final LinearLayout root;

  @NonNull public final PageIndicatorView indicator;

  @NonNull public final ViewPager2 pager;

  public LiveRoomFragment2Binding(
      @NonNull LinearLayout root,
      @NonNull PageIndicatorView indicator,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
