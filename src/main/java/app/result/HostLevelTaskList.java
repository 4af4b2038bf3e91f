/*
 * Immutable HostLevelResult event carrying a task list. Equality and hashing depend only on the
 * list, and a null list is allowed: two null lists are equal and hash to 0.
 */
package app.result;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class HostLevelTaskList extends HostLevelResult {

    public final List list;

    public HostLevelTaskList(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HostLevelTaskList)) {
            return false;
        } else {
            HostLevelTaskList that = (HostLevelTaskList) other;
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
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // The output is printed under the label LevelTaskList, identical to the output of
        // LevelTaskList.toString.
        return "LevelTaskList(list=" + this.list + ')';
    }
}
