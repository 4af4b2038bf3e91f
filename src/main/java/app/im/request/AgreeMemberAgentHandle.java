/*
 * Value holder for a user id, an apply type, a conversation type and an IM message, plus video and
 * cover URLs that start as null and can be set later. Equality, hashing and the string form cover
 * all six fields.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeMemberAgentHandle extends DimensionUtils {
    public final String userId;
    public final int applyType;
    public final Conversation conversationType;
    public final IMMessage imMessage;
    /**
     * Not final, yet part of equals and hashCode, so setting it after the object is stored in a
     * hash-based collection changes its hash and can make it unfindable there.
     */
    public String videoUrl;
    public String coverUrl;

    public AgreeMemberAgentHandle(String str, int i, Conversation conversation, IMMessage iMMessage) {
        this.userId = str;
        this.applyType = i;
        this.conversationType = conversation;
        this.imMessage = iMMessage;
        this.videoUrl = null;
        this.coverUrl = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AgreeMemberAgentHandle)) {
                return false;
            }
            AgreeMemberAgentHandle agreeMemberAgentHandle = (AgreeMemberAgentHandle) obj;
            if (!Intrinsics.areEqual(this.userId, agreeMemberAgentHandle.userId)) {
                return false;
            }
            // applyType is a plain int compared by value, while conversationType below is compared
            // by identity.
            if (this.applyType != agreeMemberAgentHandle.applyType) {
                return false;
            }
            if (this.conversationType != agreeMemberAgentHandle.conversationType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imMessage, agreeMemberAgentHandle.imMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoUrl, agreeMemberAgentHandle.videoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverUrl, agreeMemberAgentHandle.coverUrl)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the first four fields as ((userId*31 + applyType)*31 + conversationType)*31 +
        // imMessage, then multiplies by 31 again to make room for videoUrl. These four fields must
        // be non-null.
        int hashCode = (this.imMessage.hashCode() + ((this.conversationType.hashCode() + (((this.userId.hashCode() * 31) + this.applyType) * 31)) * 31)) * 31;
        String str = this.videoUrl;
        int i = 0;
        // A null URL adds 0, so with both URLs null the result is the four-field hash times 961.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.coverUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.videoUrl;
        String str2 = this.coverUrl;
        return "AgreeMemberAgentHandle(userId=" + this.userId + ", applyType=" + this.applyType + ", conversationType=" + this.conversationType + ", imMessage="
                + this.imMessage + ", videoUrl=" + str + ", coverUrl=" + str2 + ")";
    }
}
