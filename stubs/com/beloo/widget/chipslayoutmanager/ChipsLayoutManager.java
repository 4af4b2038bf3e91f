// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served): a simple flow
// layout manager. Items are placed left to right and wrap to a new row when the next one would
// not fit in the width, or when the row already holds the maximum number of items; the rows
// scroll vertically.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    /** 0 or less: no limit. */
    private final int maxViewsInRow;
    private int scrollOffset;
    private int contentHeight;

    ChipsLayoutManager(int maxViewsInRow) {
        this.maxViewsInRow = maxViewsInRow;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int maxViewsInRow;

        Builder() {
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            this.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(maxViewsInRow);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        int inRow = 0;
        for (int i = 0; i < itemCount; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            boolean rowFull = maxViewsInRow > 0 && inRow >= maxViewsInRow;
            if (inRow > 0 && (rowFull || left + w > right)) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
                inRow = 0;
            }
            layoutDecoratedWithMargins(view, left, top, left + w, top + h);
            left += w;
            rowHeight = Math.max(rowHeight, h);
            inRow++;
        }
        contentHeight = top + rowHeight - getPaddingTop();
        scrollOffset = Math.min(scrollOffset, maxScroll());
        offsetChildrenVertical(-scrollOffset);
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScroll()));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
