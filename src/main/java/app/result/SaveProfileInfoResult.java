/*
 * Immutable PersonResult event reporting whether saving profile info succeeded, together with an
 * error string. Equality compares the flag, then compares the error with null-safe equality.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;


public final class SaveProfileInfoResult extends PersonResult {

    public final boolean result;
    public final String err;

    public SaveProfileInfoResult(boolean result, String err) {
        this.result = result;
        this.err = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveProfileInfoResult)) {
            return false;
        } else {
            SaveProfileInfoResult that = (SaveProfileInfoResult) other;
            if (this.result != that.result) {
                return false;
            } else if (!Intrinsics.areEqual(this.err, that.err)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: result true with err "a" gives 1231*31 + 97 = 38161 + 97 = 38258.
        int prefix = (this.result ? 1231 : 1237) * 31;
        return prefix + this.err.hashCode();
    }

    @Override
    public final String toString() {
        return "SaveProfileInfoResult(result=" + this.result + ", err=" + this.err + ')';
    }
}
