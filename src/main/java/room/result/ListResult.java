/*
 * Immutable ModerationEvent carrying one page of a list with its page number and UiPage. Equality
 * compares page, then uiPage by identity, then the list contents.
 */
package room.result;

import java.util.List;

import app.camera.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.model.UiPage;

public final class ListResult extends ModerationEvent {
    public final List list;
    public final int page;
    public final UiPage uiPage;

    public ListResult(int page, UiPage uiPage, List list) {
        this.page = page;
        this.uiPage = uiPage;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListResult)) {
            return false;
        }
        ListResult listResult = (ListResult) obj;
        if (this.page != listResult.page) {
            return false;
        }
        if (this.uiPage != listResult.uiPage) {
            return false;
        }
        return Intrinsics.areEqual(this.list, listResult.list);
    }

    @Override
    public final int hashCode() {
        // uiPage must be non-null, while a null list hashes as 0. Page 2 with a null list gives
        // (uiPage hash + 62) * 31.
        int hashCode = (this.uiPage.hashCode() + (this.page * 31)) * 31;
        List items = this.list;
        return hashCode + (items == null ? 0 : items.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ListResult(page=");
        sb.append(this.page);
        sb.append(", uiPage=");
        sb.append(this.uiPage);
        sb.append(", list=");
        // StringFormatter renders the list and closes the parenthesis.
        return StringFormatter.appendValue(sb, this.list, ")");
    }
}
