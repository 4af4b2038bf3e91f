package session;

import java.util.UUID;

/** The id of the app session that events are logged in; null while no session is open. */
public final class ExecutorProvider {
    public static volatile UUID sessionId;

    private ExecutorProvider() {
    }

    public static UUID currentSessionId() {
        return sessionId;
    }
}
