/*
 * Wraps one ApiResponse as a UserActionResult. FollowActionResult is a separate class, so the two
 * never compare equal even when they hold the same response.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FollowResult extends UserActionResult {
    public final ApiResponse result;

    public FollowResult(ApiResponse result) {
        this.result = result;
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            // Only another FollowResult can match, and then the responses are compared
            // null-safely.
            return !(obj instanceof FollowResult) ? false : Intrinsics.areEqual(this.result, ((FollowResult)obj).result);
        }
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public String toString() {
        return "FollowResult(result=" + this.result + ')';
    }
}
