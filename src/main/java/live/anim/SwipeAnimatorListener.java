/*
 * Snaps a LiveRoomHorizontalSwipeView to targetX when its swipe animation ends or is cancelled,
 * then clears the view's animator reference. Writing scrollX before applyScrollOffset makes the
 * applied offset the target itself rather than the last animated frame.
 */
package live.anim;

import android.animation.Animator;

import com.sysaro.live.view.LiveRoomHorizontalSwipeView;

public final class SwipeAnimatorListener implements Animator.AnimatorListener
{

    @Override
    public void onAnimationStart(Animator animator)
    {
        // nothing
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        swipeView.scrollX = targetX;
        swipeView.applyScrollOffset();
        swipeView.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {
        // A cancel still jumps to targetX instead of leaving the view mid-swipe; Android then also
        // calls onAnimationEnd, so this work runs twice.
        swipeView.scrollX = targetX;
        swipeView.applyScrollOffset();
        swipeView.animator = null;
    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {
        // nothing
    }

    public SwipeAnimatorListener(final LiveRoomHorizontalSwipeView swipeView, final float targetX)
    {
        this.swipeView = swipeView;
        this.targetX = targetX;
    }

    public final LiveRoomHorizontalSwipeView swipeView;
    public final float targetX;
}
