package bullettime;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sysaro.live.view.LiveChestBulletTimeView;

import layouts.AvatarBinding;

/** Ends one chest-grab bar: once its slide across the screen is over, the bar leaves the view. */
public final class BulletTimeListener extends AnimatorListenerAdapter {
    public final LiveChestBulletTimeView bulletView;
    public final AvatarBinding bar;

    public BulletTimeListener(LiveChestBulletTimeView bulletView, AvatarBinding bar) {
        this.bulletView = bulletView;
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bulletView.removeView(bar.getRoot());
    }
}
