/*
 * Reports a user id together with whether that user is blocked; both fields decide equality, hash
 * and text.
 */
package event;

import kotlin.jvm.internal.Intrinsics;

public final class UserBlockEvent {

    public final String userId;
    public final boolean block;

    public UserBlockEvent(String userId, boolean block) {
        this.userId = userId;
        this.block = block;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBlockEvent)) {
            return false;
        }
        UserBlockEvent other = (UserBlockEvent) obj;

        // userId is compared null-safely first, then the flag; a difference in either makes the
        // events unequal.
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (this.block != other.block) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // The hash is userId.hashCode() * 31 plus 1231 when blocked or 1237 when not; a null
        // userId throws.
        int hashCode = this.userId.hashCode() * 31;
        boolean blocked = this.block;

        if (!blocked) {
            // For example, an id hashing to 10 gives 310 + 1237 = 1547 when unblocked, and 1541
            // when blocked.
            return hashCode + 1237;
        }
        return hashCode + 1231;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("UserBlockEvent(userId=");
        sb.append(this.userId);
        sb.append(", block=");
        sb.append(this.block);
        sb.append(')');
        return sb.toString();
    }
}
