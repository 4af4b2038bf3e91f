/*
 * Wraps a single ApiResponse as a DynamicActionResult, and equality and hashing depend on that
 * response alone.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FollowActionResult extends DynamicActionResult {
    public final ApiResponse result;


    public FollowActionResult(ApiResponse result) {
        this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            // A null obj or any other type fails the instanceof test and is unequal; otherwise the
            // responses are compared null-safely.
            return !(obj instanceof FollowActionResult) ? false : Intrinsics.areEqual(this.result, ((FollowActionResult)obj).result);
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
