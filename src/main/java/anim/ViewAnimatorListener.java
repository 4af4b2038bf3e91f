package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener of a one-shot animation view, told apart by kind. Kind 2 (PK result): when the
 * animation ends, the result image (first) shows and the animation view (second) hides.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final Object first;
    public final int kind;
    public final Object second;

    public ViewAnimatorListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            default:
                ((View) this.first).setVisibility(View.VISIBLE);
                ((View) this.second).setVisibility(View.GONE);
                break;
        }
    }
}
