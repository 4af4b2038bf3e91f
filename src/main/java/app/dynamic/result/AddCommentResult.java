/*
 * Wraps one ApiResponse as a DynamicActionResult, and it compares and hashes on that single field.
 * Two results holding equal responses are therefore interchangeable.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class AddCommentResult extends DynamicActionResult {
    public final ApiResponse response;

    public AddCommentResult(ApiResponse response) {
        this.response = response;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof AddCommentResult)) {
            return false;
        } else {
            // Intrinsics.areEqual treats two null responses as equal and otherwise delegates to
            // response.equals.
            return Intrinsics.areEqual(this.response, ((AddCommentResult)obj).response);
        }
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        return "DynamicAddCommentResult(commentItem=" + this.response + ')';
    }
}
