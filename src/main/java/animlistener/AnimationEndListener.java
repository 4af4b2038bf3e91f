package animlistener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sysaro.product.helper.GiftAnimHelper;

/**
 * Ends one flying gift copy: the view leaves the overlay and goes back to the helper's pool, reset
 * to full opacity and scale, for the next copy to reuse.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ViewGroup overlay;
    public final View view;
    public final GiftAnimHelper helper;

    public AnimationEndListener(ViewGroup overlay, View view, GiftAnimHelper helper) {
        this.overlay = overlay;
        this.view = view;
        this.helper = helper;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.overlay.removeView(this.view);
        this.view.setAlpha(1.0f);
        this.view.setScaleX(1.0f);
        this.view.setScaleY(1.0f);
        this.helper.viewPool.add(this.view);
    }
}
