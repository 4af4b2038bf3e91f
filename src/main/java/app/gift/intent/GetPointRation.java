/*
 * Stateless wallet intent exposed through a shared instance; all GetPointRation objects are equal,
 * so hashCode is one fixed constant and toString its bare name.
 */
package app.gift.intent;

import app.events.WalletIntent;

public final class GetPointRation extends WalletIntent {
    public static final GetPointRation instance = new GetPointRation();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof GetPointRation;
        }
        return true;
    }

    public final int hashCode() {
        return 2027677808;
    }

    public final String toString() {
        return "GetPointRation";
    }
}
