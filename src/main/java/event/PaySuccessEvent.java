/*
 * Carries a coin balance string as an event value; equality, hash and text follow that string.
 */
package event;

import com.google.android.gms.internal.measurement.Q_2;

import kotlin.jvm.internal.Intrinsics;

public final class PaySuccessEvent {

    public final String coinBalance;

    public PaySuccessEvent(String coinBalance) {
        this.coinBalance = coinBalance;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaySuccessEvent)) {
            return false;
        }
        PaySuccessEvent other = (PaySuccessEvent) obj;

        // areEqual compares the strings by content and accepts null on either side.
        if (!Intrinsics.areEqual(this.coinBalance, other.coinBalance)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Uses String.hashCode, so equal balances such as "100" hash alike; a null balance throws
        // NullPointerException.
        return this.coinBalance.hashCode();
    }


    public final String toString() {
        return Q_2.j(new StringBuilder("PaySuccessEvent(coinBalance="), this.coinBalance, ")");
    }
}
