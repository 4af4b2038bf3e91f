/*
 * Immutable LevelResult event holding a task list, with the same fields as HostLevelTaskList. Its
 * equals requires a LevelTaskList, so it is never equal to a HostLevelTaskList holding the same
 * list.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class LevelTaskList extends LevelResult {

    public final List list;

    public LevelTaskList(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LevelTaskList)) {
            return false;
        } else {
            LevelTaskList that = (LevelTaskList) other;
            if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        List list = this.list;
        // A null list hashes to 0; otherwise List.hashCode is used, which combines the element
        // hashes in order.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "LevelTaskList(list=" + this.list + ')';
    }
}
