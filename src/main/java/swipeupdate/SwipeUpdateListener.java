package swipeupdate;

import android.animation.ValueAnimator;

import com.sysaro.live.view.LiveRoomHorizontalSwipeView;

/** Animator updates of the room swipe views; kind selects what target is. */
public final class SwipeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public SwipeUpdateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            default: {
                // Kind 2: the settle animation of a horizontal swipe moves every registered view
                // to the animated offset.
                LiveRoomHorizontalSwipeView swipeView = (LiveRoomHorizontalSwipeView) target;
                swipeView.scrollX = (Float) animator.getAnimatedValue();
                swipeView.applyScrollOffset();
                return;
            }
        }
    }
}
