package effects;

import android.os.CancellationSignal;

import com.cb.effectplayer.EffectPlayerView;

import kotlinx.coroutines.CancellableContinuation;

import org.libpag.PAGImageView;

/** Stops a playing PAG effect when its play is cancelled, and ends it as the listener would. */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final PagListener listener;
    public final EffectPlayerView player;
    public final CancellableContinuation continuation;
    public final PAGImageView pagView;

    public CancelListener(PagListener listener, EffectPlayerView player, CancellableContinuation continuation, PAGImageView pagView) {
        this.listener = listener;
        this.player = player;
        this.continuation = continuation;
        this.pagView = pagView;
    }

    @Override
    public final void onCancel() {
        this.pagView.pause();
        this.listener.finish();
    }
}
