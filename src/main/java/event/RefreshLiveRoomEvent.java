package event;

/**
 * Stateless refresh signal: all instances are equal, hash to 1 and share one text.
 */
public final class RefreshLiveRoomEvent {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type matters, since there are no fields to compare.
        if (!(obj instanceof RefreshLiveRoomEvent)) {
            return false;
        }
        RefreshLiveRoomEvent roomEvent = (RefreshLiveRoomEvent) obj;
        return true;
    }


    public final int hashCode() {
        return 1;
    }


    public final String toString() {
        return "RefreshLiveRoomEvent(reason=1)";
    }
}
