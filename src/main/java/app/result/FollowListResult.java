/*
 * Immutable value object pairing a page number with the follow list loaded for it. Two instances
 * are equal only when both page and list match, and a null list equals another null list.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class FollowListResult extends FanRelationResult {

    public final int page;
    public final List list;

    public FollowListResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FollowListResult)) {
            return false;
        } else {
            FollowListResult that = (FollowListResult) other;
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
        // The page is weighted by 31 before the list hash is added, so page 3 with a null list
        // yields 93, and a null list contributes 0 instead of being dereferenced.
        int result = this.page * 31;
        List list = this.list;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "FollowListResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
