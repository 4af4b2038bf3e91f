/*
 * Builds tab titles and an underline indicator for a tab bar backed by a ViewPager. Kind 0 gets a
 * two-colour title style with a listener on the pager, and every other kind gets a single-colour
 * style with a listener on this adapter. The tab count always comes from the titles array.
 */
package com.app.global;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.cb.global.view.ScaleTitleView;

import util.DimensionUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class PagerTabAdapter extends CommonNavigatorAdapter {
    // Selects which screen's tab bar this adapter builds.
    public final int kind;
    /**
     * Read only by the kind 0 title listener, so it may be unused for other kinds.
     */
    public final ViewPager pager;
    public final String[] titles;

    @Override
    public final int getCount() {
        // Both branches return the titles length, so kind never changes the count.
        switch (this.kind) {
            case 0:
                return this.titles.length;
            default:
                return this.titles.length;
        }
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        // Kind 0 colours the line mu_14 and any other kind uses f_bg_002. Both use mode 2, a 2 dp
        // corner radius, a 10 dp width and a 3 dp height.
        switch (this.kind) {
            case 0:
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.mu_14));
                indicator.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator.setMode(2);
                indicator.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator;
            default:
                LinePagerIndicator indicator2 = new LinePagerIndicator(context);
                indicator2.setColors(ContextCompat.getColor(context, R.color.f_bg_002));
                indicator2.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator2.setMode(2);
                indicator2.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator2.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator2;
        }
    }

    @Override
    public final ScaleTitleView getTitleView(int i, Context context) {
        int i2 = this.kind;
        String[] strArr = this.titles;
        // Kind 0 shows mu_14 when selected and mu_16 otherwise at size 16. Any other kind uses
        // f_bg_002 for both states at size 20, so only the bold typeface marks the selected tab
        // there.
        switch (i2) {
            case 0:
                ScaleTitleView scaleTitleView = new ScaleTitleView(context);
                scaleTitleView.setText(strArr[i]);
                scaleTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.mu_14));
                scaleTitleView.setNormalColor(ContextCompat.getColor(context, R.color.mu_16));
                scaleTitleView.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView.setTextSize(16.0f);
                // The listener gets the tab index, the fixed number 1 and the pager given to the
                // constructor.
                scaleTitleView.setOnClickListener(new PageSelectListener(i, 1, this.pager));
                return scaleTitleView;
            default:
                ScaleTitleView scaleTitleView2 = new ScaleTitleView(context);
                scaleTitleView2.setText(strArr[i]);
                scaleTitleView2.setSelectedColor(ContextCompat.getColor(context, R.color.f_bg_002));
                scaleTitleView2.setNormalColor(ContextCompat.getColor(context, R.color.f_bg_002));
                scaleTitleView2.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView2.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView2.setTextSize(20.0f);
                // Unlike kind 0, this passes the adapter itself with the number 2 instead of the
                // pager.
                scaleTitleView2.setOnClickListener(new PageSelectListener(i, 2, this));
                return scaleTitleView2;
        }
    }

    /**
     * The arguments are titles, pager and kind, stored as given. Every kind other than 0 behaves
     * as one case.
     */
    public PagerTabAdapter(String[] strArr, ViewPager viewPager, int i) {
        this.kind = i;
        this.titles = strArr;
        this.pager = viewPager;
    }
}
