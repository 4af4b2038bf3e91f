/*
 * Pairs an ApiResponse with a MomentBean as a UserActionResult, comparing both fields null-safely
 * in declaration order.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.jvm.internal.Intrinsics;

public final class LikeResult extends UserActionResult {
    public final ApiResponse response;
    public final MomentBean item;

    public LikeResult(ApiResponse response, MomentBean item) {
        this.response = response;
        this.item = item;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof LikeResult)) {
            return false;
        } else if(!Intrinsics.areEqual(this.response, ((LikeResult)obj).response)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.item, ((LikeResult)obj).item);
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as response*31 + item, so a response hash of 1 and an item hash of 4
        // give 35.
        return this.response.hashCode() * 0x1F + this.item.hashCode();
    }

    @Override
    public String toString() {
        return "LikeResult(item=" + this.response + ", item1=" + this.item + ')';
    }
}
