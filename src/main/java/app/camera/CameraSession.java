package app.camera;

/**
 * The control side of an open camera: the capture callbacks added to its sessions, and the id of
 * the last session update, which waits for a given update key on.
 */
public final class CameraSession {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    /** The listeners that look at each capture result of the session. */
    public final ResultListenerSet resultCallbacks = new ResultListenerSet();
    public volatile long currentSessionUpdateId;

    public final long sessionUpdateId() {
        return this.currentSessionUpdateId;
    }
}
