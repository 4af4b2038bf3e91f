/*
 * Bridges a ViewPager2 to a MagicIndicator by forwarding scroll state, scroll progress and
 * selection to the indicator's navigator. Each callback runs the base handler first and then
 * fetches the navigator fresh, doing nothing while none is set. The navigator is cast to
 * CommonNavigator, so any other navigator type throws ClassCastException.
 */
package com.app.global;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator magicIndicator) {
        this.indicator = magicIndicator;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        IPagerNavigator iPagerNavigator = this.indicator.getNavigator();
        if (iPagerNavigator != null) {
            CommonNavigator commonNavigator = (CommonNavigator) iPagerNavigator;
            // Scroll-state changes are skipped until the navigator has an adapter.
            if (commonNavigator.getAdapter() == null) {
                return;
            }
            commonNavigator.onPageScrollStateChanged(i);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        // The pixel offset is replaced by 0, so only position and fraction reach the navigator,
        // e.g. page 2 at 0.5.
        IPagerNavigator iPagerNavigator = this.indicator.getNavigator();
        if (iPagerNavigator != null) {
            ((CommonNavigator) iPagerNavigator).onPageScrolled(i, f, 0);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        IPagerNavigator iPagerNavigator = this.indicator.getNavigator();
        if (iPagerNavigator != null) {
            ((CommonNavigator) iPagerNavigator).onPageSelected(i);
        }
    }
}
