package egl;

import android.os.Handler;

/** Work posted to a player's thread, picked by kind. */
public final class MediaRunnable implements Runnable {
    private final MediaPlayerHolder holder;
    private final int kind;

    public MediaRunnable(MediaPlayerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                // After the release: the player's thread ends once its queue is done.
                Handler handler = this.holder.threadHolder.handler;
                this.holder.threadHolder.handler = null;
                if (handler != null) {
                    handler.getLooper().quitSafely();
                }
        }
    }
}
