package friendsdata;

import app.ui.base.ViewEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the friends list: page 1 replaces the list, later pages are appended. The page
 * number and the items together define equality.
 */
public final class PageResult implements ViewEvent {
    public final int page;
    public final List items;

    public PageResult(int page, List items) {
        this.page = page;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageResult)) {
            return false;
        }
        PageResult other = (PageResult) obj;
        return this.page == other.page && Intrinsics.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        return this.page * 31 + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override
    public String toString() {
        return "PageResult(page=" + this.page + ", items=" + this.items + ')';
    }
}
