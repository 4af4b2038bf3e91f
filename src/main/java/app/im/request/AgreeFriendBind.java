/*
 * Value holder that pairs an invite id with a conversation type and an IM message, all fixed at
 * construction. equals, hashCode and toString are each built from these three fields, so two
 * instances with matching values compare equal and hash alike.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeFriendBind extends DimensionUtils {
    public final String inviteId;
    public final Conversation conversationType;
    public final IMMessage imMessage;

    public AgreeFriendBind(Conversation conversationType, IMMessage imMessage, String inviteId) {
        this.inviteId = inviteId;
        this.conversationType = conversationType;
        this.imMessage = imMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgreeFriendBind)) {
                return false;
            }
            AgreeFriendBind agreeFriendBind = (AgreeFriendBind) obj;
            if (!Intrinsics.areEqual(this.inviteId, agreeFriendBind.inviteId)) {
                return false;
            }
            // Conversation values are compared by identity, so distinct but equal-looking
            // instances count as different.
            if (this.conversationType != agreeFriendBind.conversationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imMessage, agreeFriendBind.imMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 961*inviteId + 31*conversationType + imMessage. Unlike equals,
        // this needs every field to be non-null, or a NullPointerException is thrown.
        return this.imMessage.hashCode() + ((this.conversationType.hashCode() + (this.inviteId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AgreeFriendBind(inviteId=" + this.inviteId + ", conversationType=" + this.conversationType + ", imMessage=" + this.imMessage + ")";
    }
}
