/*
 * Wraps one ApiResponse as a ViewEvent through ResultBase, with equality decided only by the
 * wrapped response through Intrinsics.areEqual.
 */
package app.result2;

import com.cb.httpworker.response.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CoinProductList extends ResultBase {
    public final ApiResponse response;

    public CoinProductList(ApiResponse apiResponse) {
        this.response = apiResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinProductList)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, ((CoinProductList) obj).response);
    }

    /**
     * Dereferences response directly, so hashing requires a non-null response; toString prints
     * "CoinProductList(response=" followed by the response's own text.
     */
    @Override
    public final int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CoinProductList(response=");
        sb2.append(this.response);
        sb2.append(')');
        return sb2.toString();
    }
}
