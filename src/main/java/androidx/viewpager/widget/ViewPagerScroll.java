package androidx.viewpager.widget;

/**
 * Reaches ViewPager's package-private setScrollState(int) and populate() for the app's copy of
 * its end-scroll runnable (app.task.DispatchRunnable kind 9).
 */
public final class ViewPagerScroll {
    private ViewPagerScroll() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
