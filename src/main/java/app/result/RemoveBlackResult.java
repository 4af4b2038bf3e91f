/*
 * Immutable BlacklistResult event reporting the outcome of removing one user id from the
 * blacklist: the id, a boolean result and an optional error string. Equality checks the id, the
 * result and the error in turn, and hashing treats a null error as 0.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;


public final class RemoveBlackResult extends BlacklistResult {

    public final long uid;
    public final boolean result;
    public final String err;

    /**
     * The constructor takes err before result, unlike the declared field order.
     */
    public RemoveBlackResult(long uid, String err, boolean result) {
        this.uid = uid;
        this.result = result;
        this.err = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoveBlackResult)) {
            return false;
        } else {
            RemoveBlackResult that = (RemoveBlackResult) other;
            if (this.uid != that.uid) {
                return false;
            } else if (this.result != that.result) {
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
        // Example: uid 7, result true and a null err give (7*31+1231)*31 + 0 = 1448*31 = 44888.
        int prefix = (Long.hashCode(this.uid) * 31 + (this.result ? 1231 : 1237)) * 31;
        String err = this.err;
        int errHash;
        if (err == null) {
            errHash = 0;
        } else {
            errHash = err.hashCode();
        }

        return prefix + errHash;
    }

    @Override
    public final String toString() {
        return "RemoveBlackResult(uid=" + this.uid + ", result=" + this.result + ", err=" + this.err + ')';
    }
}
