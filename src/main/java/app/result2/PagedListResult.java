/*
 * Carries one page of a paged list as a ViewEvent: the page number, a flag named hasBottom, and a
 * possibly null list. Two instances are equal only when page, flag and list all match.
 */
package app.result2;

import app.ui.base.ViewEvent;

import java.util.List;

import app.camera.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PagedListResult implements ViewEvent {
    public final List list;
    public final boolean hasBottom;
    public final int page;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagedListResult)) {
            return false;
        }
        PagedListResult pagedListResult = (PagedListResult) obj;
        return this.page == pagedListResult.page && this.hasBottom == pagedListResult.hasBottom && Intrinsics.areEqual(this.list, pagedListResult.list);
    }

    /**
     * Example: page 2, hasBottom false, null list gives ((2 * 31) + 1237) * 31 = 40269, plus 0 for
     * the list.
     */
    @Override
    public final int hashCode() {
        int i10 = ((this.page * 31) + (this.hasBottom ? 1231 : 1237)) * 31;
        List list = this.list;
        return i10 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ListResult(page=");
        sb2.append(this.page);
        sb2.append(", hasBottom=");
        sb2.append(this.hasBottom);
        sb2.append(", list=");
        return StringFormatter.appendAndBuild(sb2, this.list, ")");
    }

    /**
     * The constructor takes page, list, then the flag, an order that differs from the field order,
     * so callers must pass the boolean last.
     */
    public PagedListResult(int i10, List list, boolean z10) {
        this.page = i10;
        this.hasBottom = z10;
        this.list = list;
    }
}
