/*
 * Immutable RoomEvent wrapping the ApiResponse of paying to enter a private room. Equality, hash
 * and text come from that response.
 */
package room.result;

import com.cb.httpworker.response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PayForPrivateRoomResult extends RoomEvent {
    public final ApiResponse result;

    public PayForPrivateRoomResult(ApiResponse apiResponse) {
        this.result = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayForPrivateRoomResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((PayForPrivateRoomResult) obj).result);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null result, unlike equals, which tolerates null.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "PayForPrivateRoomResult(result=" + this.result + ")";
    }
}
