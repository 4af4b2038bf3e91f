/*
 * Immutable value object holding one page of a fan list, keyed by page number. Equality and
 * hashing combine the page and the list, and both accept a null list.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class FansListResult extends FanRelationResult {

    public final int page;
    public final List list;

    public FansListResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FansListResult)) {
            return false;
        } else {
            FansListResult that = (FansListResult) other;
            if (this.page != that.page) {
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
        // Example: page 2 with a null list hashes to 2*31 + 0 = 62; a non-null list adds its own
        // List.hashCode, which depends on element order.
        int result = this.page * 31;
        List list = this.list;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "FansListResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
