/*
 * Page-change listener for a classic ViewPager. Its behavior is fixed by $id at construction, and
 * target is cast on each callback, so a target of the wrong class throws ClassCastException. For
 * id 0 it mirrors MagicIndicatorPageListener: it reads the navigator on every call, does nothing
 * without one, and casts it to CommonNavigator. Any other id only shows or hides the fragment's
 * popup content when a page is selected.
 */
package com.app.global;

import live.room.ui.ViewHelper;

import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;
import com.sysaro.person.page.fragment.SelriRioFragment;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Classic ViewPager listener: $id 0 drives a MagicIndicator's CommonNavigator, other ids react
 * only to page selection on a SelriRioFragment.
 */
public final class IndicatorPageListener implements ViewPager.OnPageChangeListener {
    // 0: target is a MagicIndicator; otherwise a SelriRioFragment.
    public final int $id;
    public final Object target;

    public IndicatorPageListener(Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
        switch (this.$id) {
            case 0:
                IPagerNavigator iPagerNavigator = ((MagicIndicator) this.target).getNavigator();
                if (iPagerNavigator != null) {
                    CommonNavigator commonNavigator = (CommonNavigator) iPagerNavigator;
                    // Scroll-state changes are skipped until the navigator has an adapter.
                    if (commonNavigator.getAdapter() == null) {
                        return;
                    }
                    commonNavigator.onPageScrollStateChanged(i);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
        switch (this.$id) {
            case 0:
                IPagerNavigator iPagerNavigator = ((MagicIndicator) this.target).getNavigator();
                // The pixel offset i2 is dropped and 0 is passed in its place.
                if (iPagerNavigator != null) {
                    ((CommonNavigator) iPagerNavigator).onPageScrolled(i, f, 0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        int i2 = this.$id;
        Object obj = this.target;
        switch (i2) {
            case 0:
                IPagerNavigator iPagerNavigator = ((MagicIndicator) obj).getNavigator();
                if (iPagerNavigator != null) {
                    ((CommonNavigator) iPagerNavigator).onPageSelected(i);
                    return;
                }
                return;
            default:
                // Nothing happens while the fragment has no popup window.
                PopupWindow popupWindow = ((SelriRioFragment) obj).popupWindow;
                if (popupWindow != null) {
                    // Page 0 hides the popup content through ViewHelper. Any other page, e.g. 1,
                    // sets visibility 0, which is View.VISIBLE.
                    if (i == 0) {
                        ViewHelper.hide(popupWindow.getContentView());
                        return;
                    } else {
                        popupWindow.getContentView().setVisibility(0);
                        return;
                    }
                }
                return;
        }
    }
}
