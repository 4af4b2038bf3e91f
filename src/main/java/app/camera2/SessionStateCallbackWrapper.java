package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

/** Hands the session events of a capture session on to callback, on the session's executor. */
public final class SessionStateCallbackWrapper {
    public final CameraCaptureSession.StateCallback callback;

    public SessionStateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
