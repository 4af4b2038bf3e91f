/*
 * Immutable RoomEvent wrapping a RoomInfo snapshot, with equality, hashing and printing all
 * delegated to it.
 */
package room.result;

import com.cb.httpworker.response.room.RoomInfo;

import kotlin.jvm.internal.Intrinsics;

public final class LoopRoomInfoResult extends RoomEvent {
    public final RoomInfo info;

    public LoopRoomInfoResult(RoomInfo roomInfo) {
        this.info = roomInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoopRoomInfoResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((LoopRoomInfoResult) obj).info);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null info; equals alone accepts null.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "LoopRoomInfoResult(info=" + this.info + ")";
    }
}
