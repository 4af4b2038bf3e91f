/*
 * Identifies a left seat by both its id and its index; both ints decide equality, hash and text.
 */
package event;

import app.camera.StringFormatter;

public final class VideoChatLeaveSeatEvent {

    public final int seatId;
    public final int seatIndex;

    public VideoChatLeaveSeatEvent(int seatId, int seatIndex) {
        this.seatId = seatId;
        this.seatIndex = seatIndex;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoChatLeaveSeatEvent)) {
            return false;
        }
        VideoChatLeaveSeatEvent other = (VideoChatLeaveSeatEvent) obj;

        // Both ints must match for the events to be equal.
        if (this.seatId != other.seatId) {
            return false;
        }
        if (this.seatIndex != other.seatIndex) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // seatId * 31 + seatIndex. Seat 4 at index 2 gives 126, and so does seat 3 at index 33;
        // such collisions are allowed, because equals still tells them apart.
        return (this.seatId * 31) + this.seatIndex;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoChatLeaveSeatEvent(seatId=");
        sb.append(this.seatId);
        sb.append(", seatIndex=");
        return StringFormatter.append(sb, this.seatIndex, ")");
    }
}
