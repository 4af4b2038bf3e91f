package app.anim;

import android.view.View;

/**
 * Holds the view an animation step was posted on, so that cancelling the step (ActionHandler
 * kind 20) can take its pending runnable off that view again.
 */
public final class AnimationHolder {
    public final View view;

    public AnimationHolder(View view) {
        this.view = view;
    }
}
