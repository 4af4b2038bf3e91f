/*
 * Starts a gift's horizontal fly-across once its view has been laid out, because the travel
 * distance depends on measured widths. On the first layout change it unregisters itself and places
 * the fly view at the effect view's width. It then animates translationX linearly over 7 seconds
 * to minus the sum of both widths. Each frame is handed to LiveAnimatorUpdateListener with the
 * icon view, and on end FlyEffectEndListener removes the container and frees the slot.
 */
package live.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysaro.live.view.MultiGiftFlyEffectView;
import com.sysaro.live.view.ThrowIconView;

import app.live.anim.LiveAnimatorUpdateListener;

public final class FlyInLayoutListener implements View.OnLayoutChangeListener
{
    @Override
    public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // Unregistering first makes this one-shot, so later layout passes do not start a second
        // animation.
        v.removeOnLayoutChangeListener(this);
        final float startX = effectView.getMeasuredWidth();
        final View flyView = this.flyView;
        flyView.setTranslationX(startX);
        final float fromX = flyView.getTranslationX();
        final View flyViewLocal = this.flyView;
        final int effectWidth = effectView.getMeasuredWidth();
        // Example: with an effect width of 1080 and a fly view width of 400, translationX runs
        // from 1080 to -1480.
        final float toX = -(float)(effectWidth + flyViewLocal.getMeasuredWidth());
        final ValueAnimator animator = ValueAnimator.ofFloat(fromX, toX);
        animator.addUpdateListener(new LiveAnimatorUpdateListener(flyView, iconView));
        animator.setDuration(7000L);
        animator.setInterpolator(new LinearInterpolator());
        // The container, not flyView, is what the end listener removes from the effect view.
        animator.addListener(new FlyEffectEndListener(effectView, container, slot));
        animator.start();
    }

    public FlyInLayoutListener(final ConstraintLayout flyView, final MultiGiftFlyEffectView effectView, final ThrowIconView iconView, final ConstraintLayout container, final int slot)
    {
        this.flyView = flyView;
        this.effectView = effectView;
        this.iconView = iconView;
        this.container = container;
        this.slot = slot;
    }

    public final View flyView;
    public final MultiGiftFlyEffectView effectView;
    public final ThrowIconView iconView;
    public final View container;
    public final int slot;
}
