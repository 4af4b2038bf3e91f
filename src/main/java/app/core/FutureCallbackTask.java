package app.core;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import app.encode.Recorder;
import app.encode.RecorderCallback;
import app.encode.VideoEncoderSession;

/**
 * Future callbacks picked by kind. Kind 9 (and any other): a recorder's session configure result,
 * with first the RecorderCallback and second the VideoEncoderSession.
 */
public final class FutureCallbackTask implements FutureCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public FutureCallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(Object result) {
        Recorder recorder = (Recorder) ((RecorderCallback) this.first).target;
        Logger.d("Recorder", "VideoEncoder is created. " + result);
        // A result for a session that was replaced meanwhile is dropped.
        if (result == null || recorder.encoderSession != (VideoEncoderSession) this.second) {
            return;
        }
        recorder.videoEncoder = result;
        recorder.setupError = null;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Recorder recorder = (Recorder) ((RecorderCallback) this.first).target;
        Logger.d("Recorder", "VideoEncoder Setup error: " + throwable, throwable);
        recorder.setupError = throwable;
    }
}
