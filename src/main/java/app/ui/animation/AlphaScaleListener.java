/*
 * Forwards each frame of a float ValueAnimator to the view held in the target's d field. The type,
 * fixed at construction, chooses between alpha and uniform scale.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies the animated value to the end icon's alpha (type 0) or scale (other types). */
public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Declared as b_2 but read below as i_2, so b_2 must be assignable to i_2.
     */
    public final com.google.android.material.textfield.b_2 target;

    public final int type;

    public AlphaScaleListener(com.google.android.material.textfield.b_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int type = this.type;
        com.google.android.material.textfield.i_2 target = this.target;
        // Fails fast with NullPointerException if the listener was built with a null target.
        target.getClass();
        switch (type) {
            case 0:
                // The animated value must be a Float, as produced by ValueAnimator.ofFloat; any
                // other animator type fails the cast.
                target.d.setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                break;
            default:
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                View view = target.d;
                // X and Y get the same value so the view scales uniformly, for example 0.5 halves
                // both sides.
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                break;
        }
    }
}
