package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import preview.PreviewState;

/**
 * Ends the zoom of a picture viewer. A finished zoom is forgotten; a cancelled one (another
 * picture was tapped) also shows its thumbnail again.
 */
public final class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final PreviewState state;
    public final View thumbnail;

    public PreviewAnimatorListener(PreviewState state, View thumbnail) {
        this.state = state;
        this.thumbnail = thumbnail;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.state.animator = null;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.thumbnail.setAlpha(1.0f);
        this.state.animator = null;
    }
}
