/*
 * Value holder for an invite id, a conversation type and an IM message, set once in the
 * constructor. equals, hashCode and toString each use all three fields in that order.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RejectAgentHandle extends DimensionUtils {
    public final String inviteId;
    public final Conversation conversationType;
    public final IMMessage imMessage;

    /**
     * Takes the conversation type first and the invite id last, unlike the field order, so
     * positional calls must follow this signature.
     */
    public RejectAgentHandle(Conversation conversationType, IMMessage imMessage, String inviteId) {
        this.inviteId = inviteId;
        this.conversationType = conversationType;
        this.imMessage = imMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RejectAgentHandle)) {
                return false;
            }
            RejectAgentHandle rejectAgentHandle = (RejectAgentHandle) obj;
            if (!Intrinsics.areEqual(this.inviteId, rejectAgentHandle.inviteId)) {
                return false;
            }
            if (this.conversationType != rejectAgentHandle.conversationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imMessage, rejectAgentHandle.imMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result equals 961*inviteId + 31*conversationType + imMessage hashes; for hashes 1, 2
        // and 3 that is 1026. Null fields throw here, even though equals accepts them.
        return this.imMessage.hashCode() + ((this.conversationType.hashCode() + (this.inviteId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RejectAgentHandle(inviteId=" + this.inviteId + ", conversationType=" + this.conversationType + ", imMessage=" + this.imMessage + ")";
    }
}
