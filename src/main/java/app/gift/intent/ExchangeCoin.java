/*
 * Value-style wallet intent carrying one long point; equals, hashCode and toString all derive from
 * that field alone.
 */
package app.gift.intent;

import app.events.WalletIntent;

import text.StringUtils;

public final class ExchangeCoin extends WalletIntent {
    public final long point;

    public ExchangeCoin(long point) {
        this.point = point;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ExchangeCoin) && this.point == ((ExchangeCoin)obj).point;
        }
        return true;
    }

    public final int hashCode() {
        long value = this.point;
        // Folds the high 32 bits onto the low ones with XOR, as Long.hashCode does; point 5 hashes
        // to 5.
        return (int) (value ^ (value >>> 32));
    }

    public final String toString() {
        return StringUtils.concat(new StringBuilder("ExchangeCoin(point="), this.point, ")");
    }
}
