/*
 * Carries a page number and a list as a LatestBaseResult, compared field by field and hashed from
 * both fields.
 */
package app.dynamic.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LatestResult extends LatestBaseResult {
    public final int page;
    public final List list;

    public LatestResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof LatestResult)) {
            return false;
        } else {
            if(this.page != ((LatestResult)obj).page) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, ((LatestResult)obj).list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the list hash to page*31, with a null list adding 0, so page 4 with a null list
        // gives 124.
        return this.page * 0x1F + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public String toString() {
        return "LatestResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
