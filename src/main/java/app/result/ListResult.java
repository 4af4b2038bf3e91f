/*
 * Immutable BlacklistResult event pairing an offset with the list loaded from it. Equality
 * requires the same offset and a null-safely equal list, and hashCode combines both.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class ListResult extends BlacklistResult {

    public final int offset;
    public final List list;

    public ListResult(int offset, List list) {
        this.offset = offset;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListResult)) {
            return false;
        } else {
            ListResult that = (ListResult) other;
            if (this.offset != that.offset) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: offset 20 with a null list hashes to 20*31 = 620; two results with the same
        // list but offsets 0 and 20 hash differently and are unequal.
        int result = this.offset * 31;
        List list = this.list;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ListResult(offset=" + this.offset + ", list=" + this.list + ')';
    }
}
