package app.encoder;

import android.media.MediaCodec;
import android.os.Bundle;

import androidx.camera.core.Logger;

import java.util.ArrayDeque;
import java.util.function.IntConsumer;

/**
 * A MediaCodec encoder and its state: 1 configured, 5 start pending, 6 start pending then pause,
 * 7 release pending, 8 released.
 */
public final class EncoderImpl {
    public final String tag;
    public final MediaCodec mediaCodec;
    public Object encoderInput;
    public int state = 1;
    public boolean stopRequested;
    public boolean codecFlushed;
    /** Free input buffer indexes, in the order the codec gave them. */
    public final ArrayDeque<Integer> inputIndexQueue = new ArrayDeque<>();
    /** Requests for an input buffer, waiting for a free index. */
    public final ArrayDeque<IntConsumer> pendingInputRequests = new ArrayDeque<>();

    public EncoderImpl(String tag, MediaCodec mediaCodec, Object encoderInput) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.encoderInput = encoderInput;
    }

    /** Hands free input indexes to waiting requests, first come first served. */
    public final void processQueue() {
        while (!this.pendingInputRequests.isEmpty() && !this.inputIndexQueue.isEmpty()) {
            this.pendingInputRequests.poll().accept(this.inputIndexQueue.poll());
        }
    }

    public final void setState(int newState) {
        if (this.state != newState) {
            Logger.d(this.tag, "Transitioning encoder internal state: " + this.state + " --> " + newState);
            this.state = newState;
        }
    }

    public final void startInternal() {
        this.stopRequested = false;
        this.codecFlushed = false;
        this.mediaCodec.start();
        setState(2);
    }

    public final void pauseInternal() {
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_SUSPEND, 1);
        this.mediaCodec.setParameters(params);
        setState(3);
    }

    public final void resetCodec() {
        this.mediaCodec.reset();
        this.codecFlushed = false;
    }

    public final void releaseInternal() {
        this.mediaCodec.release();
        setState(8);
    }
}
