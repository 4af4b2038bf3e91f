/*
 * Immutable RoomEvent carrying a speed string; two results are equal when both speeds are equal or
 * both are null.
 */
package room.result;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorNetSpeedResult extends RoomEvent {
    public final String speed;

    public AnchorNetSpeedResult(String speed) {
        this.speed = speed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorNetSpeedResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.speed, ((AnchorNetSpeedResult) obj).speed);
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null speed; equal speeds give equal hashes, as equals requires.
        return this.speed.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("AnchorNetSpeedResult(speed="), this.speed, ")");
    }
}
