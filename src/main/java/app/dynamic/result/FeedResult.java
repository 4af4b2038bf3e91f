/*
 * Carries a page number and a list as a FeedBaseResult, with equality on both fields and a hash
 * combining both.
 */
package app.dynamic.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FeedResult extends FeedBaseResult {
    public final int page;
    public final List list;

    public FeedResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof FeedResult)) {
            return false;
        } else {
            if(this.page != ((FeedResult)obj).page) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, ((FeedResult)obj).list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the list hash to page*31, with a null list adding 0, so page 1 with a list hash of
        // 7 gives 38.
        return this.page * 0x1F + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public String toString() {
        return "FeedResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
