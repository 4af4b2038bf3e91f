/*
 * Cleans up after a gift's fly animation ends by removing its view from the effect view and
 * clearing its slot flag. If gifts are queued, it then shows the next one. The slot array and
 * pending list live on MultiGiftFlyEffectView and are shared with showGift, and the slot is
 * cleared before showGift is called.
 */
package live.anim;

import android.animation.Animator;
import android.view.View;

import com.sysaro.live.model.GiftAnimItemModel;
import com.sysaro.live.view.MultiGiftFlyEffectView;

public final class FlyEffectEndListener implements Animator.AnimatorListener
{
    @Override
    public void onAnimationStart(Animator animation)
    {

    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        final View view = flyingView;
        final MultiGiftFlyEffectView effectView = this.effectView;
        effectView.removeView(view);

        effectView.slotOccupied[slotIndex] = false;

        final boolean hasPending = effectView.pendingModels.isEmpty() == false;

        if (hasPending)
        {
            // Takes index 0, the head of the pending list, and removes it so the same gift is not
            // shown twice.
            final GiftAnimItemModel next = (GiftAnimItemModel) effectView.pendingModels.remove(0);
            effectView.showGift(next);
        }
    }

    /**
     * Nothing is needed here because Android calls onAnimationEnd after a cancel as well, so a
     * cancelled flight still frees its slot.
     */
    @Override
    public void onAnimationCancel(Animator animation)
    {

    }

    @Override
    public void onAnimationRepeat(Animator animation)
    {

    }

    public FlyEffectEndListener(final MultiGiftFlyEffectView effectView, final View flyingView,final int slotIndex)
    {
        this.effectView = effectView;
        this.flyingView = flyingView;
        this.slotIndex = slotIndex;
    }

    public final View flyingView;
    public final MultiGiftFlyEffectView effectView;
    public final int slotIndex;
}
