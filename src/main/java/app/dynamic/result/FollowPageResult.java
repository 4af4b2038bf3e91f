/*
 * Carries a page number and a list as a RecommendResult, compared on both fields and hashed from
 * both.
 */
package app.dynamic.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FollowPageResult extends RecommendResult {
    public final int page;
    public final List list;

    public FollowPageResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof FollowPageResult)) {
            return false;
        } else {
            if(this.page != ((FollowPageResult)obj).page) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, ((FollowPageResult)obj).list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the list hash to page*31, with a null list adding 0, so page 2 with an empty list,
        // whose hash is 1, gives 63.
        return this.page * 0x1F + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public String toString() {
        return "FollowResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
