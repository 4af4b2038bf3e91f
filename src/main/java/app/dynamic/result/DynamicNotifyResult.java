/*
 * Carries a page number and a list as a NotifyResult, with equality on both fields and a hash
 * built from both.
 */
package app.dynamic.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicNotifyResult extends NotifyResult {
    public final int page;
    public final List list;

    public DynamicNotifyResult(int page, List list) {
        this.page = page;
        this.list = list;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof DynamicNotifyResult)) {
            return false;
        } else {
            if(this.page != ((DynamicNotifyResult)obj).page) {
                return false;
            } else {
                return Intrinsics.areEqual(this.list, ((DynamicNotifyResult)obj).list);
            }
        }
    }

    @Override
    public int hashCode() {
        // Adds the list hash to page*31, with a null list adding 0. Page 3 with an empty list,
        // whose hash is 1 by the List contract, gives 94.
        return this.page * 0x1F + (this.list == null ? 0 : this.list.hashCode());
    }

    @Override
    public String toString() {
        return "DynamicNotifyResult(page=" + this.page + ", list=" + this.list + ')';
    }
}
