package app.camera;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The capture callbacks added to a camera session, each with the executor it is called on. A
 * callback is both the set member and the map key, so adding it again keeps one registration.
 */
public final class ListenerRegistry extends CameraCaptureCallback {
    public final Set listeners = new HashSet();
    public final Map executors = new HashMap();

    /** Tells every registered callback, on its own executor, that a capture was cancelled. */
    @Override
    public final void onCaptureCancelled(int captureConfigId) {
        for (Object listener : listeners) {
            CameraCaptureCallback callback = (CameraCaptureCallback) listener;
            Executor executor = (Executor) executors.get(listener);
            executor.execute(() -> callback.onCaptureCancelled(captureConfigId));
        }
    }
}
