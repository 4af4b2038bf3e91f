/*
 * Lets a ViewPager's swiping be switched off: while isPagingEnabled is false, both touch handlers
 * return false without reaching ViewPager, so swipes neither change the page nor get consumed.
 * Page changes made in code do not pass through these handlers.
 */
package com.sysaro.person.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeableViewPager extends ViewPager {
    /**
     * Starts true, so the pager behaves like a plain ViewPager until setPagingEnabled(false).
     */
    private boolean isPagingEnabled = true;

    public NonSwipeableViewPager(Context context) {
        this(context, null);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final boolean isPagingEnabled() {
        return isPagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // The && short-circuits, so when paging is off ViewPager never sees the event.
        return isPagingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return isPagingEnabled && super.onTouchEvent(motionEvent);
    }

    public final void setPagingEnabled(boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }

}
