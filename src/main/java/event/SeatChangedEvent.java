package event;

/**
 * Sent on the default EventBus when the local user's seat changes, so seat previews rebuild.
 */
public final class SeatChangedEvent {

    public static final SeatChangedEvent INSTANCE = new SeatChangedEvent();

    private SeatChangedEvent() {
    }

    @Override
    public final String toString() {
        return "SeatChangedEvent";
    }
}
