/*
 * Carries a page number and a list as a UserActionResult, compared on both fields and hashed from
 * both.
 */
package app.dynamic.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicPageResult extends UserActionResult {
    public final int page;
    public final List list;

    public DynamicPageResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DynamicPageResult)) {
            return false;
        } else {
            if(this.page != ((DynamicPageResult)obj).page) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, ((DynamicPageResult)obj).list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the list hash to page*31, with a null list adding 0. Page 0 with a null list hashes
        // to 0, and page 1 with an empty list gives 32.
        return this.page * 0x1F + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public String toString() {
        return "DynamicResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
