/*
 * Holds one chat message: target and sender details, direction, send status, timestamps, extras,
 * content, sequence number, conversation type and the V2TIMMessage it carries. The constructor
 * fills optional arguments from defaults chosen by a bitmask, and compareTo orders messages by
 * sentTime. equals and hashCode use every field, including the four mutable ones: messageId,
 * sentStatus, extra and timMessage. Changing any of these while the message is held in a
 * hash-based set, or used as a map key, changes its hash.
 */
package app.model2;

import com.google.android.gms.internal.measurement.Q_2;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Map;

import util.HashUtils;

import app.push.message.PushMessage;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ordering uses sentTime alone, so two messages with equal sentTime compare as 0 even when equals
 * is false.
 */
public final class IMMessage implements Comparable {

    public final String targetId;
    public String messageId;
    public final MessageDirection messageDirection;
    public final String senderUserId;
    public final String senderUserName;
    public final String senderAvatar;
    public MessageStatus sentStatus;
    public final long receivedTime;
    public final long sentTime;
    public Map extra;
    /**
     * Always false, since the constructor takes no argument for it.
     */
    public final boolean isOffline;
    public final PushMessage msgContent;
    public final long msgSeq;
    public final Conversation conversationType;
    public V2TIMMessage timMessage;

    /**
     * Each set bit in i10 replaces one argument with a default: 2 empty messageId, 4 SEND, 16 and
     * 32 null name and avatar, 64 status, 128 receivedTime 0, 512 null extra, 4096 msgSeq 0, 8192
     * PRIVATE, 16384 null timMessage. Bits 1, 8, 256, 1024 and 2048 are not checked, so targetId,
     * senderUserId, sentTime and msgContent are always used as given. Example: i10 = 130 sets bits
     * 2 and 128, giving an empty messageId and receivedTime 0.
     */
    public IMMessage(String targetId, String messageId, MessageDirection messageDirection, String senderUserId, String senderUserName, String senderAvatar, MessageStatus sentStatus, long receivedTime, long sentTime, Map extra, PushMessage msgContent, long msgSeq, Conversation conversationType, V2TIMMessage timMessage, int i10) {
        messageId = (i10 & 2) != 0 ? "" : messageId;
        messageDirection = (i10 & 4) != 0 ? MessageDirection.SEND : messageDirection;
        senderUserName = (i10 & 16) != 0 ? null : senderUserName;
        senderAvatar = (i10 & 32) != 0 ? null : senderAvatar;
        if ((i10 & 64) != 0) {
            // Default status: the first one whose value is 0, otherwise SENDING.
            MessageStatus[] statuses = (MessageStatus[]) CollectionToArray.toArray(MessageStatus.ENTRIES, new MessageStatus[0]);
            MessageStatus defaultStatus = MessageStatus.SENDING;
            for (MessageStatus status : statuses) {
                if (status.value == 0) {
                    defaultStatus = status;
                    break;
                }
            }
            sentStatus = defaultStatus;
        }
        receivedTime = (i10 & 128) != 0 ? 0L : receivedTime;
        extra = (i10 & 512) != 0 ? null : extra;
        msgSeq = (i10 & 4096) != 0 ? 0L : msgSeq;
        conversationType = (i10 & 8192) != 0 ? Conversation.PRIVATE : conversationType;
        timMessage = (i10 & 16384) != 0 ? null : timMessage;

        // Defaults are resolved into the parameters first, so each final field below is assigned
        // exactly once.
        this.targetId = targetId;
        this.messageId = messageId;
        this.messageDirection = messageDirection;
        this.senderUserId = senderUserId;
        this.senderUserName = senderUserName;
        this.senderAvatar = senderAvatar;
        this.sentStatus = sentStatus;
        this.receivedTime = receivedTime;
        this.sentTime = sentTime;
        this.extra = extra;
        this.isOffline = false;
        this.msgContent = msgContent;
        this.msgSeq = msgSeq;
        this.conversationType = conversationType;
        this.timMessage = timMessage;
    }

    @Override
    public final int compareTo(Object obj) {
        // Intrinsics.compare returns -1, 0 or 1, so sentTime 100 against 200 gives -1 and sorting
        // puts the smaller sentTime first. A non-IMMessage argument fails the cast with
        // ClassCastException.
        return Intrinsics.compare(this.sentTime, ((IMMessage) obj).sentTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IMMessage)) {
            return false;
        }
        IMMessage iMMessage = (IMMessage) obj;
        if (!Intrinsics.areEqual(this.targetId, iMMessage.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, iMMessage.messageId)) {
            return false;
        }
        // Enum fields are compared by identity, which is how enum constants are equal.
        if (this.messageDirection != iMMessage.messageDirection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderUserId, iMMessage.senderUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderUserName, iMMessage.senderUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderAvatar, iMMessage.senderAvatar)) {
            return false;
        }
        if (this.sentStatus != iMMessage.sentStatus) {
            return false;
        }
        if (this.receivedTime != iMMessage.receivedTime) {
            return false;
        }
        if (this.sentTime != iMMessage.sentTime) {
            return false;
        }
        // Map equality compares entries, and a null map equals only another null map.
        if (!Intrinsics.areEqual(this.extra, iMMessage.extra)) {
            return false;
        }
        if (this.isOffline != iMMessage.isOffline) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgContent, iMMessage.msgContent)) {
            return false;
        }
        if (this.msgSeq != iMMessage.msgSeq) {
            return false;
        }
        if (this.conversationType != iMMessage.conversationType) {
            return false;
        }
        // The SDK message is compared through its own equals method, with null matching only null.
        return Intrinsics.areEqual(this.timMessage, iMMessage.timMessage);
    }

    /**
     * Mixes the fields in the same order as equals, with multiplier 31, nulls as 0 and isOffline
     * as 1231 or 1237. Each long is folded as (int)(j ^ (j >>> 32)); for example, j = 4294967296
     * (2^32) folds to 1.
     */
    public final int hashCode() {
        String str = this.targetId;
        int hashCode = (this.messageDirection.hashCode() + HashUtils.v(this.messageId, (str == null ? 0 : str.hashCode()) * 31, 31)) * 31;
        String str2 = this.senderUserId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.senderUserName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.senderAvatar;
        int hashCode4 = (this.sentStatus.hashCode() + ((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31)) * 31;
        long j10 = this.receivedTime;
        int i10 = (((int) (j10 ^ (j10 >>> 32))) + hashCode4) * 31;
        long j11 = this.sentTime;
        int i11 = (i10 + ((int) (j11 ^ (j11 >>> 32)))) * 31;
        Map map = this.extra;
        int hashCode5 = (((i11 + (map == null ? 0 : map.hashCode())) * 31) + (this.isOffline ? 1231 : 1237)) * 31;
        PushMessage pushMessage = this.msgContent;
        int hashCode6 = pushMessage == null ? 0 : pushMessage.hashCode();
        long j12 = this.msgSeq;
        int hashCode7 = (this.conversationType.hashCode() + (((hashCode5 + hashCode6) * 31) + ((int) (j12 ^ (j12 >>> 32))))) * 31;
        V2TIMMessage v2TIMMessage = this.timMessage;
        return hashCode7 + (v2TIMMessage != null ? v2TIMMessage.hashCode() : 0);
    }

    /**
     * Lists every field in declaration order inside IMMessage(...), including the full content and
     * extra map.
     */
    public final String toString() {
        String str = this.targetId;
        String str2 = this.messageId;
        MessageDirection messageDirection = this.messageDirection;
        String str3 = this.senderUserId;
        String str4 = this.senderUserName;
        String str5 = this.senderAvatar;
        MessageStatus messageStatus = this.sentStatus;
        long j10 = this.receivedTime;
        long j11 = this.sentTime;
        Map map = this.extra;
        boolean z10 = this.isOffline;
        PushMessage pushMessage = this.msgContent;
        long j12 = this.msgSeq;
        Conversation conversation = this.conversationType;
        V2TIMMessage v2TIMMessage = this.timMessage;
        StringBuilder s10 = new StringBuilder("IMMessage(targetId=");
        Q_2.q(s10, str, ", messageId=", str2, ", messageDirection=");
        s10.append(messageDirection);
        s10.append(", senderUserId=");
        s10.append(str3);
        s10.append(", senderUserName=");
        s10.append(str4);
        s10.append(", senderAvatar=");
        s10.append(str5);
        s10.append(", sentStatus=");
        s10.append(messageStatus);
        s10.append(", receivedTime=");
        s10.append(j10);
        s10.append(", sentTime=");
        s10.append(j11);
        s10.append(", extra=");
        s10.append(map);
        s10.append(", isOffline=");
        s10.append(z10);
        s10.append(", msgContent=");
        s10.append(pushMessage);
        s10.append(", msgSeq=");
        s10.append(j12);
        s10.append(", conversationType=");
        s10.append(conversation);
        s10.append(", timMessage=");
        s10.append(v2TIMMessage);
        s10.append(")");
        return s10.toString();
    }
}
