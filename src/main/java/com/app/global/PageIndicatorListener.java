/*
 * Forwards every ViewPager2 page callback unchanged to a PageIndicatorView, after the base class
 * handler runs. Unlike MagicIndicatorPageListener, it passes the pixel offset in onPageScrolled
 * through as given and makes no adapter or null check.
 */
package com.app.global;

import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

public final class PageIndicatorListener extends ViewPager2.OnPageChangeCallback {
    public final PageIndicatorView indicator;

    public PageIndicatorListener(PageIndicatorView pageIndicatorView) {
        this.indicator = pageIndicatorView;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        this.indicator.onPageScrollStateChanged(i);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        this.indicator.onPageScrolled(i, f, i2);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        this.indicator.onPageSelected(i);
    }
}
