/*
 * Ends the animations of a LuckyGiftBannerPresenter, with the work chosen by mode. Mode 0 closes a
 * banner: it stops the primary PAG view, clears and hides the root, drops every message pending on
 * the presenter's handler and calls showNext. Mode 1 plays the secondary PAG view. Mode 1 and any
 * other mode then post a DeferredTask for their binding's scroll view one second later on the same
 * handler. Every branch first detaches the listener from the stored animation.
 */
package live.room.ui;

import android.view.animation.Animation;

import bindings.BeautyBinding;
import bindings.DatePickerBinding;
import app.ui.animation.DeferredTask;

import com.cb.global.view.AutoScrollView;

import org.libpag.PAGView;

public final class AnimationEndHandler extends AnimationEndAdapter {
    /**
     * This is the animation the listener was attached to, which may differ from the one passed to
     * onAnimationEnd. Each branch clears its listener through this reference.
     */
    public final Animation animation;
    public final LuckyGiftBannerPresenter target;
    public final int mode;

    /**
     * The mode argument picks the branch in onAnimationEnd. 0 is the closing path, 1 uses the
     * secondary binding, and any other value uses the primary binding's scroll view.
     */
    public AnimationEndHandler(Animation animation, LuckyGiftBannerPresenter luckyGiftBannerPresenter, int i) {
        this.mode = i;
        this.animation = animation;
        this.target = luckyGiftBannerPresenter;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.mode;
        LuckyGiftBannerPresenter luckyGiftBannerPresenter = this.target;
        Animation animation2 = this.animation;
        switch (i) {
            case 0:
                animation2.setAnimationListener(null);
                // The flag is cleared before showNext runs, so the presenter is no longer marked
                // as showing when it moves to the next banner.
                luckyGiftBannerPresenter.isShowing = false;
                PAGView pAGView = (PAGView) ((DatePickerBinding) luckyGiftBannerPresenter.binding.primary).pagView;
                pAGView.stop();
                luckyGiftBannerPresenter.binding.getRoot().clearAnimation();
                // 8 is View.GONE, so the hidden banner takes no layout space.
                luckyGiftBannerPresenter.binding.getRoot().setVisibility(8);
                // Passing null removes every callback and message on the handler, including
                // delayed scroll tasks posted by the other modes for the banner that just ended.
                luckyGiftBannerPresenter.handler.removeCallbacksAndMessages(null);
                luckyGiftBannerPresenter.showNext();
                return;
            case 1:
                ((PAGView) ((BeautyBinding) luckyGiftBannerPresenter.binding.secondary).pagView).play();
                animation2.setAnimationListener(null);
                AutoScrollView autoScrollView = (AutoScrollView) ((BeautyBinding) luckyGiftBannerPresenter.binding.secondary).scrollView;
                // The scroll task starts 1000 ms after the entry animation ends, on the
                // presenter's handler. This is why mode 0's removeCallbacksAndMessages can cancel
                // it.
                luckyGiftBannerPresenter.handler.postDelayed(new DeferredTask(autoScrollView, 10), 1000L);
                return;
            default:
                animation2.setAnimationListener(null);
                AutoScrollView autoScrollView2 = (AutoScrollView) ((DatePickerBinding) luckyGiftBannerPresenter.binding.primary).scrollView;
                luckyGiftBannerPresenter.handler.postDelayed(new DeferredTask(autoScrollView2, 10), 1000L);
                return;
        }
    }

    /**
     * This form always uses mode 1, the secondary binding path.
     */
    public AnimationEndHandler(LuckyGiftBannerPresenter luckyGiftBannerPresenter, Animation animation) {
        this.mode = 1;
        this.target = luckyGiftBannerPresenter;
        this.animation = animation;
    }
}
