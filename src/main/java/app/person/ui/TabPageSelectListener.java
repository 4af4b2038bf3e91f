/*
 * Updates the tab headers when a ViewPager page is selected, using RewardsCenterActivity (mode 0)
 * or RewardCenterFloatFragment (any other mode) as host. For each tab, the title is marked
 * selected only when its index equals the selected position, and only that tab's icon is shown.
 * Mode 0 then also calls checkCountDown. The scroll callbacks do nothing.
 */
package app.person.ui;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import com.cb.components.shape.view.ShapeImageView;
import com.cb.global.view.CBTextView;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.fragment.RewardCenterFloatFragment;

/**
 * 标签页选择监听器
 */
public final class TabPageSelectListener implements ViewPager.OnPageChangeListener {
    public final LinearLayout[] layouts;
    public final Object host;
    public final CBTextView[] titles;
    public final ShapeImageView[] icons;
    public final int mode;

    public TabPageSelectListener(LinearLayout[] layouts, Object host, CBTextView[] titles, ShapeImageView[] icons, int mode) {
        this.layouts = layouts;
        this.host = host;
        this.titles = titles;
        this.icons = icons;
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        switch (mode) {
            case 0: {
                RewardsCenterActivity activity = (RewardsCenterActivity) host;
                // The loop bound comes from layouts.length, but titles and icons are indexed with
                // the same counter. Both arrays must therefore be at least as long as layouts.
                for (int index = 0; index < layouts.length; index++) {
                    activity.select(titles[index], position == index);
                    // Visibility 0 shows the icon, and 4 hides it while keeping its space. With
                    // three tabs and position 1, only icons[1] is shown.
                    icons[index].setVisibility(position == index ? 0 : 4);
                }
                activity.checkCountDown();
                break;
            }
            default: {
                RewardCenterFloatFragment fragment = (RewardCenterFloatFragment) host;
                for (int index = 0; index < layouts.length; index++) {
                    fragment.select(titles[index], position == index);
                    icons[index].setVisibility(position == index ? 0 : 4);
                }
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
