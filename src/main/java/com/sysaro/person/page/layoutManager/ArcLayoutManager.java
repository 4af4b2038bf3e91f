/*
 * Lays out every item of the adapter in one horizontal row, with position 0 centred when
 * scrollOffset is zero, and raises and fades each item by how far it sits from the centre slot.
 * Scrolling changes scrollOffset, clamps it so the first or last item can be centred but not
 * passed, and then reruns the full layout. scrollToPosition sets scrollOffset directly and waits
 * for the next layout pass. A LinearSnapHelper is attached when the RecyclerView has no fling
 * listener, so flings settle on an item. getCenterItemPosition reads the attached children to
 * report which one is nearest the horizontal middle.
 */
package com.sysaro.person.page.layoutManager;


import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.ranges.RangesKt;

public final class ArcLayoutManager extends LinearLayoutManager {
    /**
     * onLayoutChildren shifts the whole row left by this amount; item k is centred when it equals
     * k times the item width. It is public, so code outside these methods can also change it.
     */
    public int scrollOffset;  // 横向滚动偏移量
    /**
     * Multiplied by the whole number of item widths between an item and the centre slot, e.g.
     * arcDepth 20 with an item 1.5 widths away gives top -20.
     */
    public final int arcDepth;  // 每偏离中心一项的纵向偏移量

    // 获取当前居中的 item 位置
    public final int getCenterItemPosition() {
        int childCount = getChildCount();
        int centerX = getWidth() / 2;
        int minDistance = Integer.MAX_VALUE;
        // Stays -1 when no child is attached; because the test is strict, a tie keeps the earlier
        // child.
        int centerPosition = -1;

        // 遍历所有子项，找到距离中心点最近的 item
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child != null) {
                int childLeft = getDecoratedLeft(child);
                int childRight = getDecoratedRight(child);
                // Decorated bounds are used, so item decorations count toward the child's centre.
                int childCenter = (childLeft + childRight) / 2;
                int distance = Math.abs(childCenter - centerX);

                if (distance < minDistance) {
                    minDistance = distance;
                    centerPosition = getPosition(child);
                }
            }
        }

        return centerPosition;
    }

    // 构造函数
    public ArcLayoutManager(Context context, int arcDepth) {
        // Horizontal and not reversed, which the left-to-right offset math in onLayoutChildren
        // relies on.
        super(context, HORIZONTAL, false);
        this.arcDepth = arcDepth;  // 设置弧形偏移量
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // 使用 SnapHelper 实现居中吸附
        if (view.getOnFlingListener() == null) {
            // SnapHelper.attachToRecyclerView throws if another OnFlingListener is already set, so
            // a helper is only created when there is none.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(view);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, or during pre-layout, all views are scrapped and nothing is laid out.
        if (getItemCount() == 0 || state.isPreLayout()) {
            detachAndScrapAttachedViews(recycler);  // 移除并回收所有子项
            return;
        }

        detachAndScrapAttachedViews(recycler);  // 移除并回收所有子项

        int parentWidth = getWidth();
        // Only position 0 is measured to get the width used for centring, so the centring assumes
        // every item has the same width.
        View firstChild = recycler.getViewForPosition(0);

        // 获取第一项的测量宽度
        measureChildWithMargins(firstChild, 0, 0);
        int itemWidth = getDecoratedMeasuredWidth(firstChild);

        // E.g. parent 1080 and item 360 give 360, so at scrollOffset 0 item 0 spans 360 to 720.
        int centerOffset = (parentWidth - itemWidth) / 2;  // 居中项的间距

        // With scrollOffset 360, item 0 starts at 0 and item 1 lands in the centre slot at 360.
        int totalOffset = centerOffset - scrollOffset;

        // 逐个添加项到布局中
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            // 布局每个子项
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);

            // Integer division means items less than one width away stay at top 0; e.g. offset
            // 1080, centre 360 and width 360 give 720/360 = 2, so top is -2 * arcDepth.
            int top = totalOffset == centerOffset ? 0 : -arcDepth * (Math.abs(totalOffset - centerOffset) / childWidth);  // 弧形效果
            layoutDecorated(child, totalOffset, top, totalOffset + childWidth, top + childHeight);

            // 设置透明度
            float alpha = 1 - Math.min(Math.abs(totalOffset - centerOffset) / (getWidth() / 3f), 1);
            child.setAlpha(alpha);

            totalOffset += childWidth;  // 更新偏移量
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            return 0;
        }

        int visibleWidth = getWidth();
        int itemWidth = 0;
        // Width comes from the first attached child's undecorated measured width, or 0 if nothing
        // is attached.
        View firstVisibleChild = getChildAt(0);

        if (firstVisibleChild != null) {
            itemWidth = firstVisibleChild.getMeasuredWidth();
        }

        // All items plus the centring gap on each side; e.g. 5 items of 360 in 1080 give 2520, so
        // maxScroll is 1440 = 4 * 360, where the last item is centred.
        int totalWidth = itemWidth * getItemCount() + (getWidth() - itemWidth) / 2 * 2;  // 总宽度

        int maxScroll = totalWidth - visibleWidth;

        // Clamp so scrollOffset stays in [0, maxScroll]; e.g. at offset 100 a dx of -300 becomes
        // -100.
        if (scrollOffset + dx < 0) {
            dx = -scrollOffset;
        } else if (scrollOffset + dx > maxScroll) {
            dx = maxScroll - scrollOffset;
        }

        scrollOffset += dx;
        offsetChildrenHorizontal(-dx);

        // A full relayout from the new scrollOffset replaces the shifted views so the arc and
        // alpha are recomputed for every item.
        onLayoutChildren(recycler, state);

        // Returning the clamped amount tells RecyclerView how much was consumed, so scrolling
        // stops at the ends.
        return dx;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position > getItemCount()) {
            return;
        }
        Log.i("ArcLayoutManager", "scrollToPosition position:" + position);
        Log.i("ArcLayoutManager", "scrollToPosition itemCount:" + getItemCount());

        int itemWidth = 0;
        View firstChild = getChildAt(0);
        if (firstChild != null) {
            itemWidth = firstChild.getMeasuredWidth();
        }

        int centerOffset = (getWidth() - itemWidth) / 2;  // 居中项的间距

        // 计算目标滚动偏移量
        int targetOffset = position * itemWidth;
        Log.i("ArcLayoutManager", "scrollToPosition totalOffset:" + targetOffset);
        scrollOffset = targetOffset;

        int totalWidth = itemWidth * getItemCount() + centerOffset * 2;  // 总宽度
        int maxOffset = totalWidth - getWidth();
        // Only the upper end is capped here; the lower end is already non-negative because
        // negative positions returned early.
        scrollOffset = RangesKt.coerceAtMost(scrollOffset, maxOffset);

        // 请求重新布局
        requestLayout();
    }

}
