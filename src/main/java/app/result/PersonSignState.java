/*
 * Immutable PersonBanner event holding one flag that tells whether signing is available. Equality
 * compares only that flag.
 */
package app.result;

public final class PersonSignState extends PersonBanner {

    public final boolean canSign;

    public PersonSignState(boolean canSign) {
        this.canSign = canSign;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersonSignState)) {
            return false;
        } else {
            PersonSignState that = (PersonSignState) other;
            if (this.canSign != that.canSign) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // This matches Boolean.hashCode: true gives 1231 and false gives 1237, so the two states
        // always hash differently.
        return this.canSign ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "PersonSignState(canSign=" + this.canSign + ')';
    }
}
