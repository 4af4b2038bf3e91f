/*
 * Immutable value object carrying the outcome of a follow action on one user id: the id, a success
 * flag and an error string. Equality compares all three fields in order, using null-safe
 * comparison for the error, and hashCode folds them together with the multiplier 31.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;


public final class FansFollowResult extends FanRelationResult {

    public final long uid;
    public final boolean success;
    public final String err;

    /**
     * The parameter order is uid, err, success, which differs from the declared field order uid,
     * success, err.
     */
    public FansFollowResult(long uid, String err, boolean success) {
        this.uid = uid;
        this.success = success;
        this.err = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FansFollowResult)) {
            return false;
        } else {
            FansFollowResult that = (FansFollowResult) other;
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
        // Long.hashCode mixes the high and low 32 bits of the id. Example: uid 1 and success true
        // give (1*31+1231)*31 = 39122, and err "a" (hash 97) makes the result 39219.
        int prefix = (Long.hashCode(this.uid) * 31 + (this.success ? 1231 : 1237)) * 31;
        return prefix + this.err.hashCode();
    }

    @Override
    public final String toString() {
        return "FollowResult(uid=" + this.uid + ", success=" + this.success + ", err=" + this.err + ')';
    }
}
