/*
 * Immutable ModerationEvent reporting the outcome of cancelling a kick-out for one uid, with a
 * success flag and error text. Equality compares uid, then success, then err.
 */
package room.result;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CancelKickOutResult extends ModerationEvent {
    public final String err;
    public final boolean success;
    public final long uid;

    /**
     * The argument order is uid, err, success, while the fields and toString use uid, success,
     * err, so callers must pass err before the flag.
     */
    public CancelKickOutResult(long uid, String err, boolean success) {
        this.uid = uid;
        this.success = success;
        this.err = err;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelKickOutResult)) {
            return false;
        }
        CancelKickOutResult cancelKickOutResult = (CancelKickOutResult) obj;
        if (this.uid != cancelKickOutResult.uid) {
            return false;
        }
        if (this.success != cancelKickOutResult.success) {
            return false;
        }
        return Intrinsics.areEqual(this.err, cancelKickOutResult.err);
    }

    @Override
    public final int hashCode() {
        long value = this.uid;
        // Folds uid as Long.hashCode does and success as Boolean.hashCode does, joined with factor
        // 31, and needs a non-null err. uid 5, success true, err "a" gives ((5*31)+1231)*31+97 =
        // 43063.
        return this.err.hashCode() + (((this.success ? 1231 : 1237) + (((int) (value ^ (value >>> 32))) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CancelKickOutResult(uid=");
        sb.append(this.uid);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", err=");
        return StringUtils.appendAndBuild(sb, this.err, ")");
    }
}
