/*
 * Wraps a possibly null FirstChargeProduct as a ViewEvent through ResultBase; equals and hashCode
 * both tolerate a null product.
 */
package app.result2;

import com.cb.httpworker.response.product.FirstChargeProduct;
import kotlin.jvm.internal.Intrinsics;

public final class FirstChargeProductResult extends ResultBase {
    public final FirstChargeProduct product;

    public FirstChargeProductResult(FirstChargeProduct firstChargeProduct) {
        this.product = firstChargeProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstChargeProductResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.product, ((FirstChargeProductResult) obj).product);
    }

    /**
     * A null product hashes to 0, which keeps hashCode consistent with equals, where two null
     * products compare equal through Intrinsics.areEqual; otherwise the product's own hash is
     * used.
     */
    @Override
    public final int hashCode() {
        FirstChargeProduct firstChargeProduct = this.product;
        if (firstChargeProduct == null) {
            return 0;
        }
        return firstChargeProduct.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FirstChargeProductResult(product=");
        sb2.append(this.product);
        sb2.append(')');
        return sb2.toString();
    }
}
