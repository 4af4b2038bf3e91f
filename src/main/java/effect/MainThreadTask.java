package effect;

import com.cb.effectplayer.StandardEffectView;

/**
 * Main-thread step of a StandardEffectView once a PAG file has been set on its view. Kind 0 comes
 * after a downloaded effect, kind 1 after a local file; both start the animation.
 */
public final class MainThreadTask implements Runnable {
    public final StandardEffectView view;
    public final int kind;

    public MainThreadTask(StandardEffectView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.pagView.play();
    }
}
