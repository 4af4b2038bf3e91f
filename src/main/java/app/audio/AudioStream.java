package app.audio;

import androidx.concurrent.futures.ResolvableFuture;

/** An audio stream; listeners completes, and runs what was added to it, when the stream is released. */
public final class AudioStream {
    public final ResolvableFuture listeners = ResolvableFuture.create();

    public final void release() {
        this.listeners.set(null);
    }
}
