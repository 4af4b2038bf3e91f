/*
 * Immutable UserEvent pairing the followed uid with the server's ApiResponse. Equality compares
 * uid, then the response.
 */
package room.result;

import com.cb.httpworker.response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUserSuccess extends UserEvent {
    public final ApiResponse response;
    public final long uid;

    public FollowUserSuccess(long uid, ApiResponse apiResponse) {
        this.uid = uid;
        this.response = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowUserSuccess)) {
            return false;
        }
        FollowUserSuccess followUserSuccess = (FollowUserSuccess) obj;
        if (this.uid != followUserSuccess.uid) {
            return false;
        }
        return Intrinsics.areEqual(this.response, followUserSuccess.response);
    }

    @Override
    public final int hashCode() {
        long value = this.uid;
        // Folds uid like Long.hashCode, scales it by 31, then adds the response hash, so response
        // must be non-null. uid 4294967296 folds to 1, giving 31 plus the response hash.
        return this.response.hashCode() + (((int) (value ^ (value >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "FollowUserSuccess(uid=" + this.uid + ", response=" + this.response + ")";
    }
}
