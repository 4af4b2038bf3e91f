package app.camera;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachState;

/**
 * The camera's use cases and the session they make. sessionConfig is the session kept to repeat
 * requests while no other use case is active; updateSession rebuilds the active session from the
 * use cases that are attached and active.
 */
public final class CameraController {
    public final String cameraId;
    public final UseCaseAttachState useCaseState;
    public SessionConfig sessionConfig;
    /** The session built from the active use cases, null while they make no valid session. */
    public SessionConfig activeSession;

    public CameraController(String cameraId) {
        this.cameraId = cameraId;
        this.useCaseState = new UseCaseAttachState(cameraId);
    }

    /** The use case id a session is attached under. */
    public static String idOf(SessionConfig sessionConfig) {
        return "MeteringRepeating" + sessionConfig.hashCode();
    }

    public void debugLog(String message, Throwable error) {
        Logger.d("Camera2CameraImpl", String.format("{%s} %s", cameraId, message), error);
    }

    public void updateSession() {
        SessionConfig.ValidatingBuilder builder = useCaseState.getActiveAndAttachedBuilder();
        activeSession = builder.isValid() ? builder.build() : null;
    }
}
