/*
 * Immutable RoomEvent wrapping a room-info ApiResponse; equality, hash and text all go through
 * that response.
 */
package room.result;

import com.cb.httpworker.response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RoomInfoResult extends RoomEvent {
    public final ApiResponse info;

    public RoomInfoResult(ApiResponse apiResponse) {
        this.info = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomInfoResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((RoomInfoResult) obj).info);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null info, unlike equals, which tolerates null.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "RoomInfoResult(info=" + this.info + ")";
    }
}
