/*
 * Builds the tabs and underline indicator of a tab bar for one of several screens, chosen by kind.
 * The same fixed titles array serves as the tab count and as the text of each tab. The source
 * object must match kind, because it is cast to a ViewPager2, a fragment or an activity and handed
 * to each tab's click listener. Colours, text size, scale and the listener's second argument vary
 * with kind, while the indicator geometry stays the same in every case.
 */
package com.app.global;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.cb.global.view.ScaleTitleView;
import com.sysaro.person.page.MyRelationActivity;

import app.report3.DynamicFragment;
import app.report3.FeedFragment;
import app.beauty.LiveRoomTabsFragment;
import app.beauty.LiveTabsFragment;
import role.LiveRole;
import util.DimensionUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class NavigatorTabAdapter extends CommonNavigatorAdapter {
    // Selects which screen's tab bar this adapter builds.
    public final int kind;
    /**
     * The type this must have depends on kind: ViewPager2 for 0, DynamicFragment for 1,
     * FeedFragment for 2, LiveRoomTabsFragment for 3, LiveTabsFragment for 4 and
     * MyRelationActivity for any other value. A mismatch throws ClassCastException when a title
     * view is built, and for kind 3 also when the indicator is built.
     */
    public final Object source;
    /**
     * Its length is the tab count, and each tab index i passed to getTitleView reads titles[i]. An
     * index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public final String[] titles;

    @Override
    public final int getCount() {
        // Every branch returns the same length, so kind has no effect on the count, and a null
        // titles array throws NullPointerException here.
        switch (this.kind) {
            case 0:
                return this.titles.length;
            case 1:
                return this.titles.length;
            case 2:
                return this.titles.length;
            case 3:
                return this.titles.length;
            case 4:
                return this.titles.length;
            default:
                return this.titles.length;
        }
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        // Kinds 0, 4 and any unlisted kind colour the line mu_14, kind 1 uses mu_23 and kind 2
        // uses f_bg_002. Every indicator uses mode 2 and is given a 2 dp corner radius, a 10 dp
        // width and a 3 dp height through DimensionUtils.dpToPx.
        switch (this.kind) {
            case 0:
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(context, R.color.mu_14));
                indicator.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator.setMode(2);
                indicator.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator;
            case 1:
                LinePagerIndicator indicator2 = new LinePagerIndicator(context);
                indicator2.setColors(ContextCompat.getColor(context, R.color.mu_23));
                indicator2.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator2.setMode(2);
                indicator2.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator2.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator2;
            case 2:
                LinePagerIndicator indicator3 = new LinePagerIndicator(context);
                indicator3.setColors(ContextCompat.getColor(context, R.color.f_bg_002));
                indicator3.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator3.setMode(2);
                indicator3.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator3.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator3;
            case 3:
                // This branch casts source even though only the indicator is wanted. It also takes
                // the context from the fragment rather than from the context argument, so the
                // fragment has to be attached at this point.
                LiveRoomTabsFragment liveRoomTabsFragment = (LiveRoomTabsFragment) this.source;
                // Only the anchor sees an indicator under the tabs.
                if (liveRoomTabsFragment.role == LiveRole.Anchor) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(liveRoomTabsFragment.getContext());
                    linePagerIndicator.setColors(ContextCompat.getColor(linePagerIndicator.getContext(), R.color.mu_14));
                    linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(linePagerIndicator.getContext(), 2.0f));
                    linePagerIndicator.setMode(2);
                    linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(linePagerIndicator.getContext(), 10.0f));
                    linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(linePagerIndicator.getContext(), 3.0f));
                    return linePagerIndicator;
                }
                // For any role other than Anchor no indicator object is returned, so this method's
                // result can be null for kind 3 only.
                return null;
            case 4:
                LinePagerIndicator indicator4 = new LinePagerIndicator(context);
                indicator4.setColors(ContextCompat.getColor(context, R.color.mu_14));
                indicator4.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator4.setMode(2);
                indicator4.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator4.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator4;
            default:
                LinePagerIndicator indicator5 = new LinePagerIndicator(context);
                indicator5.setColors(ContextCompat.getColor(context, R.color.mu_14));
                indicator5.setRoundRadius(DimensionUtils.dpToPx(context, 2.0f));
                indicator5.setMode(2);
                indicator5.setLineWidth(DimensionUtils.dpToPx(context, 10.0f));
                indicator5.setLineHeight(DimensionUtils.dpToPx(context, 3.0f));
                return indicator5;
        }
    }

    @Override
    public final ScaleTitleView getTitleView(int i, Context context) {
        int i2 = this.kind;
        Object obj = this.source;
        String[] strArr = this.titles;
        // The branches differ only in colours, text size, the optional 0.9f constructor argument
        // and the listener's arguments. For example, kind 1 with titles {"a","b","c"} and i = 2
        // gives text "c", size 20 and a listener built from (2, 3, the source as DynamicFragment).
        switch (i2) {
            case 0:
                ScaleTitleView scaleTitleView = new ScaleTitleView(context);
                scaleTitleView.setText(strArr[i]);
                scaleTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.mu_14));
                scaleTitleView.setNormalColor(ContextCompat.getColor(context, R.color.mu_16));
                // Style 1 is bold and style 0 is normal, so the selected tab is drawn bold and the
                // other tabs plain.
                scaleTitleView.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView.setTextSize(16.0f);
                // The listener receives the tab index, a fixed number that differs per kind (0
                // here) and the source cast to ViewPager2.
                scaleTitleView.setOnClickListener(new PageSelectListener(i, 0, (ViewPager2) obj));
                return scaleTitleView;
            case 1:
                ScaleTitleView scaleTitleView2 = new ScaleTitleView(context);
                scaleTitleView2.setText(strArr[i]);
                scaleTitleView2.setSelectedColor(ContextCompat.getColor(context, R.color.mu_14));
                scaleTitleView2.setNormalColor(ContextCompat.getColor(context, R.color.mu_16));
                scaleTitleView2.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView2.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView2.setTextSize(20.0f);
                scaleTitleView2.setOnClickListener(new PageSelectListener(i, 3, (DynamicFragment) obj));
                return scaleTitleView2;
            case 2:
                ScaleTitleView scaleTitleView3 = new ScaleTitleView(context);
                scaleTitleView3.setText(strArr[i]);
                // Selected and normal colours are both f_bg_002, so in kind 2 only the bold
                // typeface marks the selected tab.
                scaleTitleView3.setSelectedColor(ContextCompat.getColor(context, R.color.f_bg_002));
                scaleTitleView3.setNormalColor(ContextCompat.getColor(context, R.color.f_bg_002));
                scaleTitleView3.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView3.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView3.setTextSize(20.0f);
                scaleTitleView3.setOnClickListener(new PageSelectListener(i, 4, (FeedFragment) obj));
                return scaleTitleView3;
            case 3:
                // Only kinds 3 and 4 pass the extra 0.9f argument, while the other kinds use the
                // one-argument constructor.
                ScaleTitleView scaleTitleView4 = new ScaleTitleView(context, 0.9f);
                scaleTitleView4.setText(strArr[i]);
                scaleTitleView4.setSelectedColor(ContextCompat.getColor(context, R.color.mu_14));
                scaleTitleView4.setNormalColor(ContextCompat.getColor(context, R.color.mu_16));
                scaleTitleView4.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView4.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView4.setTextSize(16.0f);
                scaleTitleView4.setOnClickListener(new PageSelectListener(i, 7, (LiveRoomTabsFragment) obj));
                return scaleTitleView4;
            case 4:
                ScaleTitleView scaleTitleView5 = new ScaleTitleView(context, 0.9f);
                scaleTitleView5.setText(strArr[i]);
                scaleTitleView5.setSelectedColor(ContextCompat.getColor(context, R.color.mu_14));
                scaleTitleView5.setNormalColor(ContextCompat.getColor(context, R.color.mu_16));
                scaleTitleView5.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView5.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView5.setTextSize(16.0f);
                scaleTitleView5.setOnClickListener(new PageSelectListener(i, 8, (LiveTabsFragment) obj));
                return scaleTitleView5;
            default:
                ScaleTitleView scaleTitleView6 = new ScaleTitleView(context);
                scaleTitleView6.setText(strArr[i]);
                scaleTitleView6.setSelectedColor(ContextCompat.getColor(context, R.color.mu_14));
                scaleTitleView6.setNormalColor(ContextCompat.getColor(context, R.color.mu_16));
                scaleTitleView6.setSelectTypeface(Typeface.defaultFromStyle(1));
                scaleTitleView6.setNormalTypeface(Typeface.defaultFromStyle(0));
                scaleTitleView6.setTextSize(16.0f);
                // The default branch covers every kind outside 0 to 4, so any such kind needs a
                // MyRelationActivity as source.
                scaleTitleView6.setOnClickListener(new PageSelectListener(i, 10, (MyRelationActivity) obj));
                return scaleTitleView6;
        }
    }

    /**
     * The arguments are titles, source and kind, in that order, and they are stored without
     * checks. Mistakes surface only later, in getCount, getIndicator or getTitleView.
     */
    public NavigatorTabAdapter(String[] strArr, Object obj, int i) {
        this.kind = i;
        this.titles = strArr;
        this.source = obj;
    }
}
