package live.room.callback;

/**
 * Told how an operation on a room ended: its status and a message, such as "error:" plus the
 * failed result.
 */
public interface StatusCallback {
    void onStatusChanged(Object status, String message);

    /** The anchor's stream is up: the publish succeeded, as RoomActionHandler variant 0 reports it. */
    default void onStateUpdated() {
        new app.live.room.RoomActionHandler(app.events2.AppHolder.getInstance(), 0).invoke(this);
    }

    /** The room's stream service (an app.signal.StreamService), now that the stream is up. */
    default void bindStreamService(Object streamService) {
    }

    /** The anchor's preview was captured to the JPEG at path, as moderation asked. */
    default void onScreenShotTaken(String path) {
    }
}
