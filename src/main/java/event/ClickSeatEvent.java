package event;

/**
 * Sent on the default EventBus when the video chat seat entry is tapped in the live room.
 */
public final class ClickSeatEvent {

    public static final ClickSeatEvent INSTANCE = new ClickSeatEvent();

    private ClickSeatEvent() {
    }

    @Override
    public final String toString() {
        return "ClickSeatEvent";
    }
}
