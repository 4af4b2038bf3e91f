package effects;

import com.cb.effectplayer.EffectPlayerView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Ends one VAP (.mp4) effect of an EffectPlayerView: on completion or failure the waiting
 * playEffect call resumes once, so the next queued effect plays.
 */
public final class AnimListenerAdapter implements IAnimListener {
    public final EffectPlayerView player;
    public final CancellableContinuation continuation;

    public AnimListenerAdapter(EffectPlayerView player, CancellableContinuation continuation) {
        this.player = player;
        this.continuation = continuation;
    }

    private void resume() {
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final void onVideoStart() {
    }

    @Override
    public final void onVideoComplete() {
        resume();
    }

    @Override
    public final void onVideoDestroy() {
        resume();
    }

    @Override
    public final void onFailed(int errorType, String errorMsg) {
        resume();
    }
}
