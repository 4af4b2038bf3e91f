/*
 * Wraps the attribution invite info as an event extending BaseEvent, compared and printed through
 * that one object.
 */
package event;

import com.cb.global.bean.AttributionInviteInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intrinsics and hash follow info alone.
 */
public final class InviterInfoEvent extends BaseEvent {

    public final AttributionInviteInfo info;

    public InviterInfoEvent(AttributionInviteInfo info) {
        this.info = info;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviterInfoEvent)) {
            return false;
        }
        InviterInfoEvent other = (InviterInfoEvent) obj;

        // Null-safe: two events that both hold null info are equal.
        if (!Intrinsics.areEqual(this.info, other.info)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // Calls info.hashCode directly, so a null info throws here.
        return this.info.hashCode();
    }


    public final String toString() {
        // The printed prefix is InviterInfo, not the class name.
        StringBuilder sb = new StringBuilder("InviterInfo(info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}
