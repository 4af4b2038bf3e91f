/*
 * Value holder for a user id, an integer apply type, a conversation type and an IM message.
 * Equality, hashing and the string form cover exactly these four final fields.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RejectMemberAgentHandle extends DimensionUtils {
    public final String userId;
    public final int applyType;
    public final Conversation conversationType;
    public final IMMessage imMessage;

    public RejectMemberAgentHandle(String userId, int applyType, Conversation conversationType, IMMessage imMessage) {
        this.userId = userId;
        this.applyType = applyType;
        this.conversationType = conversationType;
        this.imMessage = imMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order, and the first mismatch returns false. Strings
        // and messages compare through Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof RejectMemberAgentHandle)) {
                return false;
            }
            RejectMemberAgentHandle rejectMemberAgentHandle = (RejectMemberAgentHandle) obj;
            if (!Intrinsics.areEqual(this.userId, rejectMemberAgentHandle.userId)) {
                return false;
            }
            if (this.applyType != rejectMemberAgentHandle.applyType) {
                return false;
            }
            if (this.conversationType != rejectMemberAgentHandle.conversationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imMessage, rejectMemberAgentHandle.imMessage)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((userId*31 + applyType)*31 + conversationType)*31 + imMessage. With a userId
        // hash of 1, an applyType of 2 and the other hashes at 0, that gives 31713. Every field
        // must be non-null.
        return this.imMessage.hashCode() + ((this.conversationType.hashCode() + (((this.userId.hashCode() * 31) + this.applyType) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RejectMemberAgentHandle(userId=" + this.userId + ", applyType=" + this.applyType + ", conversationType=" + this.conversationType + ", imMessage=" + this.imMessage + ")";
    }
}
