/*
 * Forwards each ViewPager2 page selection to WaitingListFragment.selectTab after the base callback
 * runs.
 */
package app.beauty;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final WaitingListFragment fragment;

    public PageChangeListener(WaitingListFragment waitingListFragment) {
        this.fragment = waitingListFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.fragment.selectTab(i);
    }
}
