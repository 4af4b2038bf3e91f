/*
 * Immutable FanRelationResult event reporting an unfollow attempt on one user id, with a success
 * flag and an error string. It has the same shape and hashing as FansFollowResult but is never
 * equal to one, because its equals requires an UnFollowResult.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;


public final class UnFollowResult extends FanRelationResult {

    public final long uid;
    public final boolean success;
    public final String err;

    /**
     * The arguments run uid, err, success, which differs from the declared field order.
     */
    public UnFollowResult(long uid, String err, boolean success) {
        this.uid = uid;
        this.success = success;
        this.err = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnFollowResult)) {
            return false;
        } else {
            UnFollowResult that = (UnFollowResult) other;
            if (this.uid != that.uid) {
                return false;
            } else if (this.success != that.success) {
                return false;
            } else if (!Intrinsics.areEqual(this.err, that.err)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: uid 2, success false and err "a" give (2*31+1237)*31 = 1299*31 = 40269, plus
        // 97, which makes 40366.
        int prefix = (Long.hashCode(this.uid) * 31 + (this.success ? 1231 : 1237)) * 31;
        return prefix + this.err.hashCode();
    }

    @Override
    public final String toString() {
        return "UnFollowResult(uid=" + this.uid + ", success=" + this.success + ", err=" + this.err + ')';
    }
}
