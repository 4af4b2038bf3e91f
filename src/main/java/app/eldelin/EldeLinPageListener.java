/*
 * Forwards pager page changes to EldeLinActivity.select, so the activity's selection follows
 * whichever page the pager settles on, including pages set through setCurrentItem.
 */
package app.eldelin;

import androidx.viewpager2.widget.ViewPager2;

import com.sysaro.product.EldeLinActivity;

/**
 * ViewPager 切换页面时，通知 EldeLinActivity 选中对应位置
 */
public final class EldeLinPageListener extends ViewPager2.OnPageChangeCallback {
   public final EldeLinActivity activity;

   public EldeLinPageListener(EldeLinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageSelected(int position) {
      super.onPageSelected(position);

      activity.select(position);
   }
}
