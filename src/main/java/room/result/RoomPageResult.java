/*
 * Immutable event implementing ViewEvent directly and carrying one page of a room list with its
 * page number and ListKind. Equality compares page, then uiPage by identity, then the list
 * contents.
 */
package room.result;

import java.util.List;

import app.camera.StringFormatter;

import app.ui.base.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

import model.ListKind;

public final class RoomPageResult implements ViewEvent {
    public final List list;
    public final int page;
    public final ListKind uiPage;

    public RoomPageResult(int page, ListKind uiPage, List list) {
        this.page = page;
        this.uiPage = uiPage;
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomPageResult)) {
            return false;
        }
        RoomPageResult roomPageResult = (RoomPageResult) obj;
        if (this.page != roomPageResult.page) {
            return false;
        }
        // uiPage is compared with ==, so it matches only the same ListKind instance.
        if (this.uiPage != roomPageResult.uiPage) {
            return false;
        }
        return Intrinsics.areEqual(this.list, roomPageResult.list);
    }

    @Override
    public final int hashCode() {
        // uiPage must be non-null, and a null list adds 0. Page 3 with a null list gives (uiPage
        // hash + 93) * 31.
        int hashCode = (this.uiPage.hashCode() + (this.page * 31)) * 31;
        List items = this.list;
        return hashCode + (items == null ? 0 : items.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output carries the ListResult label, not RoomPageResult, so logs show the same label
        // for both types.
        sb.append("ListResult(page=");
        sb.append(this.page);
        sb.append(", uiPage=");
        sb.append(this.uiPage);
        sb.append(", list=");
        return StringFormatter.appendValue(sb, this.list, ")");
    }
}
