/*
 * Animator end callback that updates the lottie views of the fragment's PK battle binding,
 * choosing its branch by mode.
 */
package app.live.pk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.live.databinding.PkBattleBinding;

/**
 * mode 0 hides lottieContainer when an animation ends. Any other mode shows lottieView and
 * lottieContainer, sets the repeat count to 0, then plays it.
 */
public final class PkAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final LivePkFragment fragment;

    public PkAnimationEndListener(LivePkFragment fragment,int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // mode is final, so each listener instance takes the same branch at every end event.
        switch (mode) {
            case 0: {
                // AnimatorListenerAdapter's own onAnimationEnd does nothing, so calling super
                // first has no effect on the views.
                super.onAnimationEnd(animation);
                ((PkBattleBinding) fragment.getBinding()).lottieContainer.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                ((PkBattleBinding) fragment.getBinding()).lottieView.setVisibility(View.VISIBLE);
                ((PkBattleBinding) fragment.getBinding()).lottieContainer.setVisibility(View.VISIBLE);
                ((PkBattleBinding) fragment.getBinding()).lottieView.setRepeatCount(0);
                ((PkBattleBinding) fragment.getBinding()).lottieView.playAnimation();
                break;
            }
        }
    }
}
