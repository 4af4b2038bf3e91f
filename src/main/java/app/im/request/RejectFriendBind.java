/*
 * Value holder for an invite id, a conversation type and an IM message, all final, with equality,
 * hashing and a string form over those three fields.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RejectFriendBind extends DimensionUtils {
    public final String inviteId;
    public final Conversation conversationType;
    public final IMMessage imMessage;

    public RejectFriendBind(Conversation conversationType, IMMessage imMessage, String inviteId) {
        this.inviteId = inviteId;
        this.conversationType = conversationType;
        this.imMessage = imMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an object with itself skips every field check and returns true.
        if (this != obj) {
            if (!(obj instanceof RejectFriendBind)) {
                return false;
            }
            RejectFriendBind rejectFriendBind = (RejectFriendBind) obj;
            if (!Intrinsics.areEqual(this.inviteId, rejectFriendBind.inviteId)) {
                return false;
            }
            // This is an identity check: two Conversation instances count as equal only when they
            // are the same object.
            if (this.conversationType != rejectFriendBind.conversationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imMessage, rejectFriendBind.imMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the invite id by 961, the conversation type by 31 and the message by 1. None of
        // the three may be null here.
        return this.imMessage.hashCode() + ((this.conversationType.hashCode() + (this.inviteId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RejectFriendBind(inviteId=" + this.inviteId + ", conversationType=" + this.conversationType + ", imMessage=" + this.imMessage + ")";
    }
}
