package effect;

import org.libpag.PAGImageView;

/**
 * Listener of a StandardEffectView's PAG view. The view loops its effect until it is hidden, so
 * none of the player's events needs an answer.
 */
public final class PagListener implements PAGImageView.PAGImageViewListener {
    @Override
    public final void onAnimationStart(PAGImageView view) {
    }

    @Override
    public final void onAnimationEnd(PAGImageView view) {
    }

    @Override
    public final void onAnimationCancel(PAGImageView view) {
    }

    @Override
    public final void onAnimationRepeat(PAGImageView view) {
    }

    @Override
    public final void onAnimationUpdate(PAGImageView view) {
    }
}
