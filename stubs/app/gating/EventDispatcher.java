package app.gating;

import java.util.List;

/**
 * Stand-in for the companion app's event service (an outside app that binds no service here):
 * nothing is sent, and send answers false, as when that app isn't installed.
 */
public final class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();

    private EventDispatcher() {
    }

    public final boolean send(EventKind kind, String applicationId, List events) {
        return false;
    }
}
