/*
 * Immutable LiveRoomEvent wrapping the ApiResponse of a failed room creation. Equality, hashing
 * and printing all go through that response.
 */
package room.result;

import com.cb.httpworker.response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLiveRoomFailure extends LiveRoomEvent {
    public final ApiResponse result;

    public CreateLiveRoomFailure(ApiResponse apiResponse) {
        this.result = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateLiveRoomFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((CreateLiveRoomFailure) obj).result);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null result; equals alone tolerates null on both sides.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateLiveRoomFailure(result=" + this.result + ")";
    }
}
