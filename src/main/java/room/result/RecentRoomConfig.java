/*
 * Immutable LiveRoomEvent carrying the most recent RoomConfig, with equality, hashing and printing
 * delegated to that config.
 */
package room.result;

import com.cb.httpworker.response.room.RoomConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RecentRoomConfig extends LiveRoomEvent {
    public final RoomConfig config;

    public RecentRoomConfig(RoomConfig roomConfig) {
        this.config = roomConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentRoomConfig)) {
            return false;
        }
        return Intrinsics.areEqual(this.config, ((RecentRoomConfig) obj).config);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null config; equals alone tolerates null.
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentRoomConfig(config=" + this.config + ")";
    }
}
