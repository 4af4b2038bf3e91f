/*
 * Holds a single success flag as a DynamicActionResult, with equality and hashing on that flag.
 */
package app.dynamic.result;

public final class NotInterestedResult extends DynamicActionResult {
    public final boolean isSuccess;

    public NotInterestedResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else {
            return obj instanceof NotInterestedResult ? this.isSuccess == ((NotInterestedResult)obj).isSuccess : false;
        }
    }

    @Override
    public int hashCode() {
        // Returns 1231 for true and 1237 for false, the values Boolean.hashCode returns, so equal
        // flags give equal hashes.
        return this.isSuccess ? 0x4CF : 0x4D5;
    }

    @Override
    public String toString() {
        return "DynamicNotInterested(isSuccess=" + this.isSuccess + ')';
    }
}
