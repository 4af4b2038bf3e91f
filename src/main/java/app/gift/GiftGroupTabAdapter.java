/*
 * Feeds a CommonNavigator tab strip for the gift panel's groups. The tab count and each tab's text
 * come from the titles list. Each tab is a ScaleTitleView that switches color and boldness with
 * selection. A click on a tab is passed to ClickDispatcher with the panel fragment, the tab
 * position and the group data. One shared LinePagerIndicator style draws the underline.
 */
package app.gift;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;

import app.grid.ClickDispatcher;
import com.cb.global.view.ScaleTitleView;
import com.cb.httpworker.response.product.GiftGroupData;
import util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 礼物分组标题适配器
 * Tab 选中时文字颜色与字体变化
 */
public final class GiftGroupTabAdapter extends CommonNavigatorAdapter {

    public final GiftPanelFragment fragment;
    /**
     * Holds the tab texts in display order; its size sets the tab count, so positions range from 0
     * to size minus 1.
     */
    public final List titles;
    public final GiftGroupData groupData;

    public GiftGroupTabAdapter(ArrayList list, GiftPanelFragment fragment, GiftGroupData data) {
        this.titles = list;
        this.fragment = fragment;
        this.groupData = data;
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final LinePagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator;
        // Built from the fragment's context rather than the context argument; it is null if the
        // fragment is detached.
        linePagerIndicator = new LinePagerIndicator(fragment.getContext());
        linePagerIndicator.setColors(ContextCompat.getColor(linePagerIndicator.getContext(), R.color.color_primary));
        linePagerIndicator.setRoundRadius(DimensionUtils.dpToPx(linePagerIndicator.getContext(), 2.0f));
        // Mode 2 draws the line at the fixed width set next (10dp) instead of following the
        // title's width.
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineWidth(DimensionUtils.dpToPx(linePagerIndicator.getContext(), 10.0f));
        linePagerIndicator.setLineHeight(DimensionUtils.dpToPx(linePagerIndicator.getContext(), 3.0f));
        return linePagerIndicator;
    }

    @Override
    public final ScaleTitleView getTitleView(int pos, Context context) {
        ScaleTitleView titleView = new ScaleTitleView(context, 0.9f);
        // pos is always below getCount, so the lookup stays within the titles list.
        titleView.setText((CharSequence) titles.get(pos));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_primary));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_title_inactive));
        titleView.setSelectTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setNormalTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleView.setTextSize(16.0f);
        // Each tab's listener captures its own position, along with the whole group data, for
        // ClickDispatcher code 5.
        titleView.setOnClickListener(new ClickDispatcher(fragment, pos, groupData, 5));
        return titleView;
    }
}
