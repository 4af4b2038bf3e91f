/*
 * Pairs a MomentBean with an add2Top flag and an ApiResponse as a DynamicActionResult. All three
 * fields are compared in declaration order and folded into the hash in that same order.
 */
package app.dynamic.result;

import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.dynamic.MomentBean;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsResult extends DynamicActionResult {
    public final MomentBean dynamic;
    public final boolean add2Top;
    public final ApiResponse response;

    public DetailsResult(MomentBean dynamic, boolean add2Top, ApiResponse response) {
        this.dynamic = dynamic;
        this.add2Top = add2Top;
        this.response = response;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DetailsResult)) {
            return false;
        } else if(!Intrinsics.areEqual(this.dynamic, ((DetailsResult)obj).dynamic)) {
            return false;
        } else if(this.add2Top != ((DetailsResult)obj).add2Top) {
            return false;
        } else {
            return Intrinsics.areEqual(this.response, ((DetailsResult)obj).response);
        }
    }

    @Override
    public int hashCode() {
        // A null dynamic contributes 0. The flag then adds 1231 or 1237 after scaling by 31, and
        // the response hash is added after a second scaling by 31.
        int v = this.dynamic == null ? 0 : this.dynamic.hashCode();
        return ((v * 0x1F + (this.add2Top ? 0x4CF : 0x4D5)) * 0x1F + this.response.hashCode());
    }

    @Override
    public String toString() {
        return "DynamicDetailsResult(dynamic=" + this.dynamic + ", add2Top=" + this.add2Top + ", response=" + this.response + ')';
    }
}
