/*
 * Horizontal scroller that drives its own scroll from onDraw. startAutoScroll rewinds to the start
 * and nudges one pixel; after that, each draw moves further and invalidates to request the next
 * frame until the right edge is reached, when the listener gets onScrollEnd with true. Every touch
 * method returns false, so neither the view nor its children respond to touches.
 */
package com.cb.global.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import listener.AutoScrollListener;

import util.DimensionUtils;

/**
 * 水平滚动的滚动视图
 * 滚动区域超过边界后停止滚动
 */
public  final
class AutoScrollView extends HorizontalScrollView {

    /**
     * 是否滚动中
     */
    public boolean scrollIng;

    /**
     * 是否启用均匀速度
     */
    public boolean customSpeed;


    /**
     * 上次滚动结束时间
     */
    public long lastScrollTime;

    /**
     * 动画结束监听器
     */
    public AutoScrollListener listener;
    /**
     * 均匀速度下每毫秒滚动的像素数
     */
    public final float pixelsPerMs;

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // pixelsPerMs is the dpToPx(100, context) result spread over 1000 ms; if that call returns
        // 300, it is 0.3 px per ms.
        pixelsPerMs = DimensionUtils.dpToPx(100,context) / 1000f;
        this.setHorizontalScrollBarEnabled(false);
    }

    public final boolean getCustomSpeed() {
        return customSpeed;
    }

    public final void setCustomSpeed(boolean customAnim) {
        this.customSpeed = customAnim;
    }

    public final boolean getScrollIng() {
        return scrollIng;
    }

    public final void setScrollIng(boolean scrollIng) {
        this.scrollIng = scrollIng;
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!scrollIng) return;
        if (canScrollHorizontally(1)) {
            if (customSpeed) {
                // Distance is elapsed ms times pixelsPerMs, truncated. At 0.3 px per ms, 20 ms
                // gives 6 px, while 3 ms gives 0 and leaves lastScrollTime alone, so time keeps
                // accruing until a whole pixel is due.
                int allDistance = (int) ((System.currentTimeMillis() - lastScrollTime) * pixelsPerMs);
                if (allDistance >= 1) {
                    scrollBy(allDistance, 0);
                    lastScrollTime = System.currentTimeMillis();
                }
            } else {
                // Without customSpeed the view moves one pixel per drawn frame, so its speed
                // follows the frame rate.
                scrollBy(1, 0);
            }
            invalidate();
        } else {
            // 已滚动到末尾
            scrollIng = false;
            if (listener != null) listener.onScrollEnd(this, true);
        }
    }

    public final void startAutoScroll() {
        scrollTo(0, 0);
        if (!canScrollHorizontally(1)) {
            // 不需要滚动
            if (listener != null) listener.onScrollEnd(this, false);
            return;
        }
        scrollIng = true;
        // The one-pixel move changes the scroll offset, which triggers a redraw and so enters the
        // onDraw loop. lastScrollTime is stamped after it so that timed steps count from here.
        scrollBy(1, 0);
        lastScrollTime = System.currentTimeMillis();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public final AutoScrollListener getListener() {
        return listener;
    }

    public final void setListener(AutoScrollListener listener) {
        this.listener = listener;
    }
}
