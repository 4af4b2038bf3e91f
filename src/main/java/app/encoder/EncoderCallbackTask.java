package app.encoder;

/** Delivers an encoder event to its callback on the callback's executor; kind 2 is the stop. */
public final class EncoderCallbackTask implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public EncoderCallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.callback.onEncodeStop();
                return;
        }
    }
}
