package com.cb.components.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.grid.GridPagerListener;
import app.grid.GridPagerPagerAdapter;
import app.grid.PageChangeListener;

import java.util.List;

/**
 * A horizontal pager of grids: the items are cut into pages of rowCount × columnCount cells, and
 * the pages share one pool of cell views. An indicator view, when set, follows the page.
 */
public class GridViewPager extends FrameLayout {
    public int rowCount = 2;
    public int columnCount = 4;
    public GridPagerListener pagerListener;
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    public View indicatorView;
    private final ViewPager2 viewPager;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewPager = new ViewPager2(context);
        addView(this.viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
    }

    public ViewPager2 getViewPager() {
        return this.viewPager;
    }

    /** Shows items from the first page on; listener creates and binds the cells. */
    public void setData(List items, GridPagerListener listener) {
        this.pagerListener = listener;
        int pageSize = this.rowCount * this.columnCount;
        int pages = (items.size() + pageSize - 1) / pageSize;
        this.viewPager.setAdapter(new GridPagerPagerAdapter(this, pages, items));
    }
}
