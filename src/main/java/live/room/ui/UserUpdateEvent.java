/*
 * Value object pairing a live id with a user update notification, with field-based equality,
 * hashing and text.
 */
package live.room.ui;

import com.sysaro.live.message.model.RoomUserUpdateNotify;
import kotlin.jvm.internal.Intrinsics;

public final class UserUpdateEvent extends LiveEvent {
    public final String liveId;
    public final RoomUserUpdateNotify notify;

    public UserUpdateEvent(String liveId, RoomUserUpdateNotify notify) {
        this.liveId = liveId;
        this.notify = notify;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserUpdateEvent)) return false;
        UserUpdateEvent other = (UserUpdateEvent) o;
        // Fields are compared with areEqual, so two events whose ids are both null count as equal.
        if (!Intrinsics.areEqual(this.liveId, other.liveId)) return false;
        if (!Intrinsics.areEqual(this.notify, other.notify)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the liveId hash times 31 plus the notify hash; both fields must be non-null
        // or this throws.
        int hashCode = this.liveId.hashCode() * 31;
        RoomUserUpdateNotify roomUserUpdateNotify = this.notify;
        return roomUserUpdateNotify.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "UserUpdateEvent(liveId=" + this.liveId + ", notify=" + this.notify + ")";
    }
}
