/*
 * Value object carrying one user id. Equality compares only uid, and the hash folds the 64-bit id
 * into an int.
 */
package request;

import resource.ResourceUtils;

import text.StringUtils;

public final class UserDetailRequest extends ResourceUtils {
    public final long uid;

    public UserDetailRequest(long uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDetailRequest)) {
            return false;
        }
        return this.uid == ((UserDetailRequest) obj).uid;
    }

    @Override
    public final int hashCode() {
        long uid = this.uid;
        return (int) ((uid >>> 32) ^ uid);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ReqUserDetail(uid="), this.uid, ")");
    }
}
