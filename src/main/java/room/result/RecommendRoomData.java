/*
 * Immutable UserEvent carrying a list of recommended rooms, with equality on the list contents.
 */
package room.result;

import java.util.List;

import app.camera.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendRoomData extends UserEvent {
    public final List list;

    public RecommendRoomData(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendRoomData)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((RecommendRoomData) obj).list);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null list, while equals accepts null on both sides.
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        // StringFormatter appends the list and the closing parenthesis.
        return StringFormatter.appendValue(new StringBuilder("RecommendRoomData(list="), this.list, ")");
    }
}
