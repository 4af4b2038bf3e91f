package app.dynamic.result;

import cb.s_2;
import com.cb.httpworker.response.ApiResponse;

/**
 * Wraps the server response to adding a comment.
 */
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
            return s_2.b(this.response, ((AddCommentResult)obj).response);
        }
    }

    /**
     * response is dereferenced directly, so hashCode throws NullPointerException if it was built
     * with null.
     */
    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        return "DynamicAddCommentResult(commentItem=" + this.response + ')';
    }
}
