package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Waits for the camera session to apply an update; kind 0 is the only kind. The completer is set
 * (with null) by the first capture result whose request carries this update id or a later one.
 */
public final class TaskAction implements CallbackToFutureAdapter.Resolver {
    public static final String TAG_KEY = "CameraControlSessionUpdateId";

    public final long sessionUpdateId;
    public final int kind;
    public final CameraSession cameraSession;

    public TaskAction(long sessionUpdateId, int kind, CameraSession cameraSession) {
        this.sessionUpdateId = sessionUpdateId;
        this.kind = kind;
        this.cameraSession = cameraSession;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ResultListener listener = result -> {
            if (isUpdated(result)) {
                completer.set(null);
                return true;
            }
            return false;
        };
        cameraSession.resultCallbacks.listeners.add(listener);
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }

    /** Whether the result's request was made with this update applied. */
    public boolean isUpdated(TotalCaptureResult result) {
        CaptureRequest request = result.getRequest();
        if (request == null) {
            return false;
        }
        Object tag = request.getTag();
        if (!(tag instanceof TagBundle)) {
            return false;
        }
        Object id = ((TagBundle) tag).getTag(TAG_KEY);
        return id instanceof Long && (Long) id >= sessionUpdateId;
    }
}
