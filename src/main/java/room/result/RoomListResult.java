/*
 * Immutable event implementing ViewEvent directly and carrying one room list, with equality on the
 * list contents.
 */
package room.result;

import java.util.List;

import app.camera.StringFormatter;

import app.ui.base.ViewEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RoomListResult implements ViewEvent {
    public final List list;

    public RoomListResult(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomListResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((RoomListResult) obj).list);
    }

    @Override
    public final int hashCode() {
        List items = this.list;
        // A null list hashes to 31 + 0 = 31; otherwise the result is 31 plus the list's hash.
        return 31 + (items == null ? 0 : items.hashCode());
    }

    @Override
    public final String toString() {
        // The printed text begins ListResult(page=1, where page=1 is fixed text rather than a
        // stored field.
        return StringFormatter.appendValue(new StringBuilder("ListResult(page=1, list="), this.list, ")");
    }
}
