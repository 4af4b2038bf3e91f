package app.camera;

import android.hardware.camera2.TotalCaptureResult;

/** Looks at each capture result of a session; answers true once it is done and can be dropped. */
public interface ResultListener {
    boolean onCaptureResult(TotalCaptureResult result);
}
