/*
 * Reports the outcome of a coin exchange as a ViewEvent through Result: a success flag plus an
 * error string, and two results are equal only when both fields match.
 */
package app.result2;

import kotlin.jvm.internal.Intrinsics;


public final class ExchangeCoinResult extends Result {
    public final boolean success;
    public final String err;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeCoinResult)) {
            return false;
        }
        ExchangeCoinResult exchangeCoinResult = (ExchangeCoinResult) obj;
        return this.success == exchangeCoinResult.success && Intrinsics.areEqual(this.err, exchangeCoinResult.err);
    }

    /**
     * Mixes the flag's standard Boolean hash (1231 for true, 1237 for false) with err; for example
     * success=true and err="x" give 120 + 1231 * 31 = 38281. err must be non-null here.
     */
    @Override
    public final int hashCode() {
        return this.err.hashCode() + ((this.success ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ExchangeCoinResult(success=");
        sb2.append(this.success);
        sb2.append(", err=");
        sb2.append(this.err);
        sb2.append(')');
        return sb2.toString();
    }

    public ExchangeCoinResult(boolean z10, String str) {
        this.success = z10;
        this.err = str;
    }
}
