/*
 * Pairs an ApiResponse with a MomentBean as a DynamicActionResult, comparing both fields
 * null-safely through Intrinsics.areEqual.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicLikeResult extends DynamicActionResult {
    public final ApiResponse likeResponse;
    public final MomentBean item;

    public DynamicLikeResult(ApiResponse likeResponse, MomentBean item) {
        this.likeResponse = likeResponse;
        this.item = item;
    }


    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DynamicLikeResult)) {
            return false;
        } else if(!Intrinsics.areEqual(this.likeResponse, ((DynamicLikeResult)obj).likeResponse)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.item, ((DynamicLikeResult)obj).item);
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as response*31 + item, so a response hash of 2 and an item hash of 3
        // give 65. Because of the order, results with the two hashes swapped hash differently.
        return this.likeResponse.hashCode() * 0x1F + this.item.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicLikeResult(likeItem=" + this.likeResponse + ", item=" + this.item + ')';
    }
}
