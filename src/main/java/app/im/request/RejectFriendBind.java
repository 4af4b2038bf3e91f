package app.im.request;

import cb.s_2;

import app.model2.Conversation;
import app.model2.IMMessage;

import util.DimensionUtils;

/**
 * Rejects a friend-bind invite. Equality needs matching inviteId, the same conversationType
 * instance and a matching imMessage.
 */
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
        if (this != obj) {
            if (!(obj instanceof RejectFriendBind)) {
                return false;
            }
            RejectFriendBind rejectFriendBind = (RejectFriendBind) obj;
            if (!s_2.b(this.inviteId, rejectFriendBind.inviteId)) {
                return false;
            }
            if (this.conversationType != rejectFriendBind.conversationType) {
                return false;
            }
            if (!s_2.b(this.imMessage, rejectFriendBind.imMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field must be non-null or this throws. Changing the mixing order changes every
        // hash value.
        return this.imMessage.hashCode() + ((this.conversationType.hashCode() + (this.inviteId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RejectFriendBind(inviteId=" + this.inviteId + ", conversationType=" + this.conversationType + ", imMessage=" + this.imMessage + ")";
    }
}
