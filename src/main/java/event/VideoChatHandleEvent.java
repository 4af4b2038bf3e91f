/*
 * Reports how a video chat request was handled: the agree flag, the seat user model and an
 * optional result. Equality checks all three. The hash folds them in declaration order, and the
 * text lists each field.
 */
package event;

import com.cb.httpworker.response.live.SeatUserModel;
import com.cb.httpworker.response.live.VideoChatHandleResult;

import kotlin.jvm.internal.Intrinsics;

public final class VideoChatHandleEvent {

    public final boolean agree;
    public final SeatUserModel model;
    public final VideoChatHandleResult result;

    public VideoChatHandleEvent(boolean agree, SeatUserModel seatUserModel, VideoChatHandleResult videoChatHandleResult) {
        this.agree = agree;
        this.model = seatUserModel;
        this.result = videoChatHandleResult;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoChatHandleEvent)) {
            return false;
        }
        VideoChatHandleEvent other = (VideoChatHandleEvent) obj;

        // The boolean is compared first; model and result are then compared null-safely.
        if (this.agree != other.agree) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        boolean agreed = this.agree;
        // 1237 for false and 1231 for true, the same values Boolean.hashCode uses.
        int i = 1237;
        if (agreed) {
            i = 1231;
        }
        // The flag term is multiplied by 31 before the model hash is added, so model must be
        // non-null.
        int hashCode = (this.model.hashCode() + (i * 31)) * 31;

        VideoChatHandleResult videoChatHandleResult = this.result;
        // A null result adds 0, so an event without a result still hashes. For example, agree
        // true, model hash 5 and no result give (5 + 1231 * 31) * 31 = 38166 * 31 = 1183146.
        if (videoChatHandleResult == null) {
            return hashCode + 0;
        }
        return hashCode + videoChatHandleResult.hashCode();
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoChatHandleEvent(agree=");
        sb.append(this.agree);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", result=");
        // A null result prints as null through StringBuilder.append.
        sb.append(this.result);
        sb.append(')');
        return sb.toString();
    }
}
