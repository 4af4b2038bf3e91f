/*
 * Immutable FollowOpResult event carrying one UserDetailInfo. Equality is a null-safe comparison
 * of that single object, and the hash and string form come directly from it.
 */
package app.result;

import com.cb.httpworker.response.user.UserDetailInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailResult extends FollowOpResult {

    public final UserDetailInfo detail;

    public UserDetailResult(UserDetailInfo detail) {
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDetailResult)) {
            return false;
        } else {
            UserDetailResult that = (UserDetailResult) other;
            if (!Intrinsics.areEqual(this.detail, that.detail)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // With only one field no 31-multiplier is needed, so the hash equals detail.hashCode().
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "UserDetailResult(detail=" + this.detail + ')';
    }
}
