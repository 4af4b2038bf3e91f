/*
 * Gives empty final start and repeat callbacks, so subclasses implement only onAnimationEnd.
 */
package live.room.ui;

import android.view.animation.Animation;

public abstract class AnimationEndAdapter implements Animation.AnimationListener {
    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
