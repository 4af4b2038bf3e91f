/*
 * Carries one PointRation as a ViewEvent through Result; equality compares only the ratio through
 * Intrinsics.areEqual, which also treats two nulls as equal.
 */
package app.result2;

import com.cb.httpworker.response.integral.PointRation;
import kotlin.jvm.internal.Intrinsics;

public final class PointRatioResult extends Result {
    public final PointRation ratio;

    public PointRatioResult(PointRation pointRation) {
        this.ratio = pointRation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointRatioResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.ratio, ((PointRatioResult) obj).ratio);
    }

    /**
     * Calls ratio.hashCode() directly, so hashing requires a non-null ratio.
     */
    @Override
    public final int hashCode() {
        return this.ratio.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("PointRatioResult(ratio=");
        sb2.append(this.ratio);
        sb2.append(')');
        return sb2.toString();
    }
}
