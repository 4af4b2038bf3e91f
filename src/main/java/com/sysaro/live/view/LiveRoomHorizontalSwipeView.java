/*
 * Horizontal swipe container that slides a set of registered views sideways between two resting
 * offsets: zero and its own measured width. A drag starts once horizontal movement passes the
 * touch slop and outweighs vertical movement. During the drag, every registered view moves by the
 * finger's delta, and on release scrollX is animated to one resting side. While an animation runs,
 * with two or more pointers, or with enableTouch false, it neither intercepts nor consumes
 * touches.
 */
package com.sysaro.live.view;

import swipeupdate.SwipeUpdateListener;

import live.anim.SwipeAnimatorListener;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class LiveRoomHorizontalSwipeView extends ConstraintLayout {
    /**
     * Views moved by applyScrollOffset. addSwipeView appends to this list, and nothing here
     * removes from it.
     */
    public final ArrayList views;

    /**
     * Current horizontal offset in pixels, kept between 0 and the measured width during drags.
     */
    public float scrollX;

    /**
     * lastX tracks the previous event for per-move deltas. downX and downY keep the gesture's
     * start point for the slop and direction checks.
     */
    public float lastX;
    public float downX;
    public float downY;
    public boolean isDragging;

    public final ViewConfiguration viewConfiguration;
    public final int touchSlop;
    public final int pagingTouchSlop;

    public boolean enableTouch;

    /**
     * The settle animation started on release; while it runs, new touches are blocked.
     */
    public ValueAnimator animator;

    public final boolean getEnableTouch(){
        return enableTouch;
    }
    public final void setEnableTouch(boolean enable){
        enableTouch = enable;
    }
    public final ViewConfiguration getViewConfiguration(){
        return viewConfiguration;
    }

    public final int getTouchScope(){
        return touchSlop;
    }

    public final void addSwipeView(View view){
        views.add(view);
    }

    public final void applyScrollOffset(){
        // Every registered view gets the same translation, so they move together as one page.
        Iterator iterator = views.iterator();

        while (iterator.hasNext()) {
            ((View) iterator.next()).setTranslationX(scrollX);
        }
    }

    public LiveRoomHorizontalSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        pagingTouchSlop = viewConfiguration.getScaledPagingTouchSlop();
        views = new ArrayList<>();
        enableTouch = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableTouch) return false;
        Animator currentAnimator = animator;
        if (currentAnimator != null && currentAnimator.isRunning()) return false;

        // Multi-touch is left to children and the parent rather than treated as a swipe.
        if (event.getPointerCount() >= 2) return false;

        // Once a drag has begun, every following move is claimed without re-running the checks.
        if (event.getAction() == MotionEvent.ACTION_MOVE && isDragging) return true;

        if (super.onInterceptTouchEvent(event)) return true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = event.getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(downY - event.getY());
                float dx = Math.abs(downX - event.getX());
                // A drag starts only when the horizontal distance beats both the slop and the
                // vertical distance. With a slop of 16 px, dx 20 and dy 5 starts one, while dx 20
                // and dy 25 does not.
                if (!isDragging && dx > touchSlop && dx > dy) {
                    isDragging = true;

                    ViewParent parent = getParent();
                    // After claiming the drag, the parent is told not to intercept, so a vertical
                    // scroller above cannot take over the gesture.
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);

                }
                break;

            case MotionEvent.ACTION_UP:
                isDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return isDragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) return false;
        if (animator != null && animator.isRunning()) return false;
        if(event.getPointerCount() >= 2){
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(downY - event.getY());
                float dx = Math.abs(downX - event.getX());
                Log.i("HorizontalSwipeView", "dy " + dy + "  dx " + dx);
                // This repeats the intercept test for gestures that reach this view directly,
                // where no child took the down event.
                if (!isDragging && dx > touchSlop && dx > dy) {
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    isDragging = true;
                }
                if (isDragging) {
                    // The delta is taken from the previous event, not the down point, so each move
                    // adds only the new distance.
                    float moveDx = event.getX() - lastX;

                    scrollX += moveDx;
                    if (scrollX<=0){
                        scrollX = 0f;
                    }
                    // The offset is clamped to the measured width, so with width 1080 a scrollX of
                    // 1100 becomes 1080.
                    if (scrollX>=getMeasuredWidth()){
                        scrollX = getMeasuredWidth()*1f;
                    }
                    Log.i("HorizontalSwipeView", "currentScrollX " + scrollX);
                    applyScrollOffset();
                }
                lastX = event.getX();

                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    float totalDx = event.getX() - downX;
                    // A drag shorter than the paging slop goes back to the side it moved away
                    // from. A longer one goes in its own direction: rightward to the width,
                    // leftward to 0.
                    float targetX = Math.abs(totalDx) < pagingTouchSlop ? (totalDx > 0 ? 0 : getMeasuredWidth()) : (totalDx > 0 ? getMeasuredWidth() : 0);
                    ValueAnimator animator = ValueAnimator.ofFloat(scrollX, targetX);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // Duration scales with the remaining distance, so a full width takes 300 ms.
                    // With width 1080, scrollX 540 and target 1080, this gives 150 ms.
                    float ratio = 300f / getMeasuredWidth();
                    float animatorDuration = ratio * Math.abs(scrollX - targetX);
                    animator.setDuration((long) animatorDuration);
                    animator.addUpdateListener(new SwipeUpdateListener(this, 2));
                    animator.addListener(new SwipeAnimatorListener(this, targetX));
                    animator.start();
                    // The animator is stored so the running checks at the top of both touch
                    // methods block touches until it ends.
                    this.animator = animator;
                }
                isDragging = false;
                lastX = event.getX();
                return true;
            default:
                lastX = event.getX();
                // Returning true for every action keeps the rest of the gesture coming to this
                // view.
                return true;
        }
    }

    public static final int INITIAL_ZERO = 0;
}
