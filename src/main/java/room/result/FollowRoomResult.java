/*
 * Immutable RoomEvent reporting the new follow state of a room along with an optional message.
 * Equality compares isFollow first, then msg.
 */
package room.result;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FollowRoomResult extends RoomEvent {
    public final boolean isFollow;
    public final String msg;

    public FollowRoomResult(boolean isFollow, String msg) {
        this.isFollow = isFollow;
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowRoomResult)) {
            return false;
        }
        FollowRoomResult followRoomResult = (FollowRoomResult) obj;
        if (this.isFollow != followRoomResult.isFollow) {
            return false;
        }
        return Intrinsics.areEqual(this.msg, followRoomResult.msg);
    }

    @Override
    public final int hashCode() {
        // A null msg hashes as 0, so isFollow true with no message gives 1231*31 = 38161.
        int i = (this.isFollow ? 1231 : 1237) * 31;
        String str = this.msg;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FollowRoomResult(isFollow=");
        sb.append(this.isFollow);
        sb.append(", msg=");
        return StringUtils.appendAndBuild(sb, this.msg, ")");
    }
}
