/*
 * Immutable UserEvent wrapping a FinishRoomResponse. Equality, hash and text all come from that
 * response.
 */
package room.result;

import com.cb.httpworker.response.room.FinishRoomResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FinishRoomData extends UserEvent {
    public final FinishRoomResponse data;

    public FinishRoomData(FinishRoomResponse finishRoomResponse) {
        this.data = finishRoomResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishRoomData)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((FinishRoomData) obj).data);
    }

    @Override
    public final int hashCode() {
        // Requires non-null data, although equals accepts null on both sides.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishRoomData(data=" + this.data + ")";
    }
}
