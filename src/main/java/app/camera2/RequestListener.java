package app.camera2;

import android.hardware.camera2.CameraCaptureSession;

/** A capture callback that RequestMonitor watches until its request has completed. */
public class RequestListener extends CameraCaptureSession.CaptureCallback {
}
