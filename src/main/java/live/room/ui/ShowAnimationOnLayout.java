package live.room.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Defers the banner enter animation until the root has been laid out. Kind 0 ends with
 * AnimationEndHandler(banner, animation); any other kind ends with the handler built with 2.
 */
public final class ShowAnimationOnLayout implements View.OnLayoutChangeListener {
    public final int kind;
    public final LuckyGiftBannerPresenter banner;

    public ShowAnimationOnLayout(LuckyGiftBannerPresenter banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        LuckyGiftBannerPresenter banner = this.banner;
        switch (kind) {
            case 0: {
                // Removing itself first makes the animation start on the first layout only, not on
                // every later layout pass.
                view.removeOnLayoutChangeListener(this);
                banner.binding.getRoot().setVisibility(0);
                Animation animation = LuckyGiftBannerPresenter.createEnterAnimation(banner);
                banner.binding.getRoot().setAnimation(animation);
                animation.setAnimationListener(new AnimationEndHandler(banner, animation));
                animation.start();
                return;
            }
            default: {
                view.removeOnLayoutChangeListener(this);
                banner.binding.getRoot().setVisibility(0);
                Animation animation = LuckyGiftBannerPresenter.createEnterAnimation(banner);
                banner.binding.getRoot().setAnimation(animation);
                animation.setAnimationListener(new AnimationEndHandler(animation, banner, 2));
                animation.start();
                return;
            }
        }
    }
}
