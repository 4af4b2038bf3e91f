/*
 * Stateless wallet intent with a shared instance; every GetBalance equals every other, so hashCode
 * returns one fixed constant and toString its name.
 */
package app.gift.intent;

import app.events.WalletIntent;

public final class GetBalance extends WalletIntent {
    public static final GetBalance instance = new GetBalance();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GetBalance;
        }
        return true;
    }

    public final int hashCode() {
        return 2101859929;
    }

    public final String toString() {
        return "GetBalance";
    }
}
