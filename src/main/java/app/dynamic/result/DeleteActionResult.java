/*
 * Records a success flag and a possibly null message as a UserActionResult, compared and hashed on
 * both fields.
 */
package app.dynamic.result;

import kotlin.jvm.internal.Intrinsics;


public final class DeleteActionResult extends UserActionResult {
    public final boolean success;
    public final String msg;

    public DeleteActionResult(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DeleteActionResult)) {
            return false;
        } else {
            if(this.success != ((DeleteActionResult)obj).success) {
                return false;
            } else {
                return Intrinsics.areEqual(this.msg, ((DeleteActionResult)obj).msg);
            }
        }
    }

    @Override
    public int hashCode() {
        int v1 = 0;
        // The flag gives 1231 for true or 1237 for false, the values Boolean.hashCode returns, and
        // is scaled by 31 before the message term is added.
        int v = (this.success ? 0x4CF : 0x4D5) * 0x1F;
        // A null msg keeps v1 at 0, so success with no message hashes to 1231*31 = 38161.
        if(this.msg != null) {
            v1 = this.msg.hashCode();
        }

        return v + v1;
    }

    @Override
    public String toString() {
        return "DeleteResult(result=" + this.success + ", msg=" + this.msg + ')';
    }
}
