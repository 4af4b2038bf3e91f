package app.dispatch4;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

/**
 * A capture callback whose events are passed on, on the given executor, to the callback it wraps.
 */
public final class RankLambda {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public RankLambda(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
