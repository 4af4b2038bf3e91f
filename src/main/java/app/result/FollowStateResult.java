/*
 * Immutable value object reporting a boolean outcome and an error string within the FollowOpResult
 * event family. Equality checks the flag first, then compares the error with null-safe equality.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;


public final class FollowStateResult extends FollowOpResult {

    public final boolean ret;
    public final String err;

    public FollowStateResult(boolean ret, String err) {
        this.ret = ret;
        this.err = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FollowStateResult)) {
            return false;
        } else {
            FollowStateResult that = (FollowStateResult) other;
            if (this.ret != that.ret) {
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
        // The flag maps to 1231 or 1237, as Boolean.hashCode does, and is then scaled by 31; for
        // ret false and err "a" the hash is 1237*31 + 97 = 38444.
        int prefix = (this.ret ? 1231 : 1237) * 31;
        return prefix + this.err.hashCode();
    }

    @Override
    public final String toString() {
        return "FollowResult(ret=" + this.ret + ", err=" + this.err + ')';
    }
}
