/*
 * Carries one boolean flag as a UserResult, with value equality on that flag.
 */
package user.result;

public final class TodayHasSignResult extends UserResult {
    public final boolean canSign;

    public TodayHasSignResult(boolean canSign) {
        this.canSign = canSign;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TodayHasSignResult)) return false;
        TodayHasSignResult result = (TodayHasSignResult)other;
        return this.canSign == result.canSign;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so results that
        // are equal also hash alike.
        return this.canSign ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "TodayHasSign(canSign=" + this.canSign + ")";
    }
}
