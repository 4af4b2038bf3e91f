package effects;

import com.cb.effectplayer.EffectPlayerView;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

import org.libpag.PAGImageView;

/**
 * Ends one PAG effect of an EffectPlayerView: when the animation ends or is cancelled, its view
 * leaves the player and the waiting playEffect call resumes, so the next queued effect plays.
 */
public final class PagListener implements PAGImageView.PAGImageViewListener {
    public final EffectPlayerView player;
    public final CancellableContinuation continuation;
    public final PAGImageView pagView;

    public PagListener(EffectPlayerView player, CancellableContinuation continuation, PAGImageView pagView) {
        this.player = player;
        this.continuation = continuation;
        this.pagView = pagView;
    }

    /** Removes the view and resumes the caller once; later calls do nothing. */
    public final void finish() {
        this.player.removeView(this.pagView);
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onAnimationStart(PAGImageView view) {
    }

    @Override
    public final void onAnimationEnd(PAGImageView view) {
        finish();
    }

    @Override
    public final void onAnimationCancel(PAGImageView view) {
        finish();
    }

    @Override
    public final void onAnimationRepeat(PAGImageView view) {
    }

    @Override
    public final void onAnimationUpdate(PAGImageView view) {
    }
}
