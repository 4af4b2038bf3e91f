package app.encode;

import androidx.camera.core.impl.SessionConfig;

/** Session settings shared by the recording pipeline; defaultConfig is the empty session config. */
public final class Session {
    public static final SessionConfig defaultConfig = SessionConfig.defaultEmptySessionConfig();

    private Session() {
    }
}
