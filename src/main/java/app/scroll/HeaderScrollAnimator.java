/*
 * Drives vertical scrolling and translation for a view. It finds the view under a touch point,
 * asks a SimpleBoundaryDecider whether that view may refresh or load more, and shifts the root, a
 * top or bottom child, and the header and footer by an offset. tryScroll records a starting offset
 * and returns this only when the view can still move that way. onAnimationUpdate then scrolls the
 * view by the change between animated values, measured from lastOffset.
 */
package app.scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import app.overscroll.OverscrollInterpolator;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;

public final class HeaderScrollAnimator implements ValueAnimator.AnimatorUpdateListener {

    public View scrollable;

    /**
     * View that translateViews moves and searches for the top and bottom children.
     */
    public final View rootView;

    /**
     * View the boundary checks in canScrollUp and canScrollDown run against. It starts as the same
     * view as scrollable.
     */
    public View targetView;

    public View headerView;
    public View footerView;
    /**
     * Last animated value already applied. Each frame scrolls only by the difference from it.
     */
    public int lastOffset = 0;

    public boolean topEnabled = true;
    public boolean bottomEnabled = true;
    public final SimpleBoundaryDecider scroller;

    public HeaderScrollAnimator(View scrollable) {
        SimpleBoundaryDecider checker = new SimpleBoundaryDecider();
        checker.mEnableLoadMoreWhenContentNotFull = true;
        this.scroller = checker;
        this.scrollable = scrollable;
        // scrollable, rootView and targetView all begin as the same view.
        View view = this.rootView = scrollable;
        this.targetView = view;
    }

    /**
     * Recursive hit test that returns result when parentView is not a ViewGroup or when no child
     * contains point.
     */
    public static View findTargetView(View parentView, PointF point, View result) {
        if (!(parentView instanceof ViewGroup)) {
            return result;
        } else {
            ViewGroup parent = (ViewGroup) parentView;
            int childCount = parent.getChildCount();
            final PointF relativePoint = new PointF();

            // Children are tested from the topmost one down; the first hit wins.
            while (childCount > 0) {
                View childView = parent.getChildAt(childCount - 1);
                if (OverscrollInterpolator.hitTestChild(parent, childView, point.x, point.y, relativePoint)) {
                    // A hit ViewPager or non-scrollable child is searched further. A
                    // non-scrollable leaf therefore yields result rather than itself, and a
                    // scrollable child other than a ViewPager is returned directly.
                    if (childView instanceof ViewPager || !OverscrollInterpolator.isScrollableContainer(childView)) {
                        // Shifts point by the offset that hitTestChild wrote into relativePoint,
                        // then undoes the shift after the recursive call, so the caller's point is
                        // unchanged on return.
                        point.offset(relativePoint.x, relativePoint.y);
                        childView = findTargetView(childView, point, result);
                        point.offset(-relativePoint.x, -relativePoint.y);
                    }

                    return childView;
                }

                --childCount;
            }

            return result;
        }
    }

    public final boolean canScrollUp() {
        // True only when the bottom is enabled and the decider allows load-more on targetView.
        return bottomEnabled && scroller.canLoadMore(targetView);
    }

    public final boolean canScrollDown() {
        return topEnabled && scroller.canRefresh(targetView);
    }

    /**
     * An id of -1 means no child is looked up. For example, offset 30 with the id child found sets
     * that child and the header to 30 and the root to 0. Offset -20 with the id2 child found sets
     * that child and the footer to -20 and the root to 0.
     */
    public final void translateViews(int offset, int id, int id2) {
        boolean topInvisible = false;

        if (id != -1) {
            View topViewChild = rootView.findViewById(id);
            if (topViewChild != null) {
                if (offset > 0) {
                    topViewChild.setTranslationY(offset);
                    topInvisible = true;
                } else if (topViewChild.getTranslationY() > 0) {
                    topViewChild.setTranslationY(0);
                }
            }
        }

        boolean bottomTranslated = false;
        if (id2 != -1) {
            View bottomViewChild = rootView.findViewById(id2);
            if (bottomViewChild != null) {
                if (offset < 0) {
                    bottomViewChild.setTranslationY(offset);
                    rootView.setTranslationY(0);
                    bottomTranslated = true;
                } else if (bottomViewChild.getTranslationY() < 0) {
                    bottomViewChild.setTranslationY(0);
                }
            }
        }

        // When the bottom child took a negative offset, the root was already reset to 0 at that
        // step. Otherwise the root moves by offset, unless the top child took a positive one.
        if (!bottomTranslated) {
            if (!topInvisible) {
                rootView.setTranslationY(offset);
            } else {
                rootView.setTranslationY(0);
            }
        }

        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, offset));
        }

        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, offset));
        }
    }

    public final HeaderScrollAnimator tryScroll(int offset) {
        if (scrollable != null && offset != 0) {
            // A negative offset needs room to scroll down (canScrollVertically(1)), and a positive
            // offset needs room to scroll up. An offset of 0 or a null scrollable also gives null.
            if ((offset >= 0 || !scrollable.canScrollVertically(1)) &&
                    (offset <= 0 || !scrollable.canScrollVertically(-1))) {
                return null;
            }

            // Seeds lastOffset so the first frame's delta is measured from the starting offset.
            lastOffset = offset;
            return this;
        }

        return null;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values. This cast sits outside the try, so any other
        // type throws from here.
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        try {
            // For example, lastOffset 100, an animated value of 60 and scaleY 1 scroll by -40.
            // AbsListView content moves through scrollListBy; other views use scrollBy.
            float deltaY = (animatedValue - lastOffset) * scrollable.getScaleY();
            View scroll = scrollable;
            if (scroll instanceof AbsListView) {
                ((AbsListView) scroll).scrollListBy((int) deltaY);
            } else {
                scroll.scrollBy(0, (int) deltaY);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Updated even after a caught failure, so the next frame does not reapply the same delta.
        lastOffset = animatedValue;
    }
}
