/*
 * Value holder that names a target id, a conversation type and an optional anchor message.
 * Equality, hashing and the string form cover all three.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReqMessageList extends DimensionUtils {
    public final String targetId;
    public final Conversation type;
    public final IMMessage anchor;

    /**
     * Arguments arrive as type, anchor and target id, while the fields are stored with the target
     * id first.
     */
    public ReqMessageList(Conversation type, IMMessage iMMessage, String targetId) {
        this.targetId = targetId;
        this.type = type;
        this.anchor = iMMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReqMessageList)) {
                return false;
            }
            ReqMessageList reqMessageList = (ReqMessageList) obj;
            if (!Intrinsics.areEqual(this.targetId, reqMessageList.targetId)) {
                return false;
            }
            if (this.type != reqMessageList.type) {
                return false;
            }
            // A null anchor equals only another null anchor.
            if (!Intrinsics.areEqual(this.anchor, reqMessageList.anchor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // targetId and type must be non-null. Only the anchor may be null, and then it adds 0, so
        // a null anchor hashes to 31*(31*targetId + type).
        int hashCode = (this.type.hashCode() + (this.targetId.hashCode() * 31)) * 31;
        IMMessage iMMessage = this.anchor;
        return hashCode + (iMMessage == null ? 0 : iMMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "ReqMessageList(targetId=" + this.targetId + ", type=" + this.type + ", anchor=" + this.anchor + ")";
    }
}
