/*
 * Wraps an ApiResponse as a UserResult, with equality and hashing based on that response.
 */
package user.result;

import com.cb.httpworker.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class NeedShowUpgradeDialogResult extends UserResult {
    public final ApiResponse data;

    public NeedShowUpgradeDialogResult(ApiResponse data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeedShowUpgradeDialogResult)) return false;
        NeedShowUpgradeDialogResult result = (NeedShowUpgradeDialogResult)other;
        // areEqual treats two null responses as equal and otherwise uses the response's own
        // equals.
        return Intrinsics.areEqual(this.data, result.data);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode needs non-null data and throws NullPointerException on null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NeedShowUpgradeDialog(data=" + this.data + ")";
    }
}
