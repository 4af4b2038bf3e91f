/*
 * Immutable RoomEvent reporting whether leaving a room succeeded, with error text and the
 * RoomExitReason. Equality compares the flag, then err, then reason.
 */
package room.result;

import util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import app.scene.RoomExitReason;

public final class LeaveRoomResult extends RoomEvent {
    public final String err;
    public final RoomExitReason reason;
    public final boolean result;

    public LeaveRoomResult(boolean result, String err, RoomExitReason reason) {
        this.result = result;
        this.err = err;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeaveRoomResult)) {
            return false;
        }
        LeaveRoomResult leaveRoomResult = (LeaveRoomResult) obj;
        if (this.result != leaveRoomResult.result) {
            return false;
        }
        // reason is compared with ==, so results match only when they hold the same reason
        // instance.
        return Intrinsics.areEqual(this.err, leaveRoomResult.err) && this.reason == leaveRoomResult.reason;
    }

    @Override
    public final int hashCode() {
        // Adds reason's hash to HashUtils.mix applied to err and the flag's Boolean hash times 31.
        // reason must be non-null here.
        return this.reason.hashCode() + HashUtils.mix(this.err, (this.result ? 1231 : 1237) * 31, 31);
    }

    @Override
    public final String toString() {
        return "LeaveRoomResult(result=" + this.result + ", err=" + this.err + ", reason=" + this.reason + ")";
    }
}
