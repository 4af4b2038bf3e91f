/*
 * Immutable RoomEvent wrapping a ranking ApiResponse, with value equality, hashing and printing
 * delegated to that response.
 */
package room.result;

import com.cb.httpworker.response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RankInfoResult extends RoomEvent {
    public final ApiResponse info;

    public RankInfoResult(ApiResponse apiResponse) {
        this.info = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankInfoResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((RankInfoResult) obj).info);
    }

    @Override
    public final int hashCode() {
        // Requires non-null info; equals accepts null on both sides.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "RankInfoResult(info=" + this.info + ")";
    }
}
