/*
 * Carries one Balance as a ViewEvent through Result, with value equality: two instances are equal
 * when their balances are equal by Intrinsics.areEqual, which also counts two nulls as equal.
 */
package app.result2;

import com.cb.httpworker.response.profile.Balance;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceResult extends Result {
    public final Balance balance;

    public BalanceResult(Balance balance) {
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.balance, ((BalanceResult) obj).balance);
    }

    /**
     * Calls balance.hashCode() directly, so hashing needs a non-null balance even though equals
     * accepts null.
     */
    @Override
    public final int hashCode() {
        return this.balance.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BalanceResult(balance=");
        sb2.append(this.balance);
        sb2.append(')');
        return sb2.toString();
    }
}
