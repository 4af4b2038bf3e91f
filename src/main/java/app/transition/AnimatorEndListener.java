package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Ends a slide-out: kind 3 hides the slid view once its animation ends and then runs the
 * callback handed in with it.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;
    public final Function0 callback;

    public AnimatorEndListener(Object target, int kind, Function0 callback) {
        this.target = target;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            default:
                ((View) this.target).setVisibility(View.GONE);
                if (this.callback != null) {
                    this.callback.invoke();
                }
                break;
        }
    }
}
