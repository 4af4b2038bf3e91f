/*
 * Immutable LiveRoomEvent wrapping the CreateRoomResult of a successful room creation. Equality,
 * hashing and printing delegate to that result.
 */
package room.result;

import com.cb.httpworker.response.room.CreateRoomResult;

import kotlin.jvm.internal.Intrinsics;

public final class CreateLiveRoomSuccess extends LiveRoomEvent {
    public final CreateRoomResult info;

    public CreateLiveRoomSuccess(CreateRoomResult createRoomResult) {
        this.info = createRoomResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateLiveRoomSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((CreateLiveRoomSuccess) obj).info);
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints info's own toString, or null when info is null.
        return "CreateLiveRoomSuccess(info=" + this.info + ")";
    }
}
