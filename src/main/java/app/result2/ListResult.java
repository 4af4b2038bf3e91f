/*
 * Wraps a raw, possibly null List as a ViewEvent directly, not through Result or ResultBase, with
 * equality by list contents through Intrinsics.areEqual.
 */
package app.result2;

import app.ui.base.ViewEvent;

import java.util.List;

import app.camera.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ListResult implements ViewEvent {
    public final List list;

    public ListResult(List list) {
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
        return Intrinsics.areEqual(this.list, ((ListResult) obj).list);
    }

    /**
     * A null list hashes to 0, matching equals treating two null lists as equal.
     */
    @Override
    public final int hashCode() {
        List list = this.list;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // Finishing the text is handed to StringFormatter.appendAndBuild together with the list
        // and the closing parenthesis.
        StringBuilder sb2 = new StringBuilder("ListResult(list=");
        return StringFormatter.appendAndBuild(sb2, this.list, ")");
    }
}
