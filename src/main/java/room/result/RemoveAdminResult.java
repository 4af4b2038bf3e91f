package room.result;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdminResult extends ModerationEvent {
    public final String err;
    public final boolean success;
    public final long uid;

    /**
     * Arguments come in the order uid, err, success, and the fields are set in the order uid,
     * success, err.
     */
    public RemoveAdminResult(long uid, String err, boolean success) {
        this.uid = uid;
        this.success = success;
        this.err = err;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveAdminResult)) {
            return false;
        }
        RemoveAdminResult removeAdminResult = (RemoveAdminResult) obj;
        if (this.uid != removeAdminResult.uid) {
            return false;
        }
        if (this.success != removeAdminResult.success) {
            return false;
        }
        return Intrinsics.areEqual(this.err, removeAdminResult.err);
    }

    @Override
    public final int hashCode() {
        long value = this.uid;
        // Hash is (uid hash * 31 + success hash) * 31 + err hash. For example, uid 2 and true give
        // (62 + 1231) * 31 = 40083 plus err's hash.
        return this.err.hashCode() + (((this.success ? 1231 : 1237) + (((int) (value ^ (value >>> 32))) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoveAdminResult(uid=");
        sb.append(this.uid);
        sb.append(", success=");
        sb.append(this.success);
        sb.append(", err=");
        return StringUtils.appendAndBuild(sb, this.err, ")");
    }
}
