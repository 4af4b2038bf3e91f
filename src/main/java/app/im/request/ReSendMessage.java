/*
 * Value holder that pairs an IM message with a conversation type, with equality, hashing and a
 * string form over both fields.
 */
package app.im.request;

import app.model2.Conversation;
import app.model2.IMMessage;

import app.dispatch3.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReSendMessage extends DimensionUtils {
    public final IMMessage imMessage;
    public final Conversation type;

    public ReSendMessage(IMMessage iMMessage, Conversation conversation) {
        this.imMessage = iMMessage;
        this.type = conversation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReSendMessage)) {
                return false;
            }
            ReSendMessage reSendMessage = (ReSendMessage) obj;
            if (!Intrinsics.areEqual(this.imMessage, reSendMessage.imMessage)) {
                return false;
            }
            // Conversation is compared by identity rather than with equals.
            if (this.type != reSendMessage.type) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the message hash plus the type hash; for example, hashes 2 and 5
        // give 67. Both fields must be non-null here.
        return this.type.hashCode() + (this.imMessage.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReSendMessage(imMessage=" + this.imMessage + ", type=" + this.type + ")";
    }
}
