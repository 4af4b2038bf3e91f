/*
 * Holds the fixed description of a conversation behind IConversationInfo, built from just an ID
 * and a name. The constructor sets every other field to a constant, and all fields are final, so
 * an instance never changes after construction. equals, hashCode and toString all walk the same
 * nine fields in the same order. Two instances made from equal ID and name strings are therefore
 * equal, hash alike and print alike.
 */
package app.model2;

import com.cb.im.sdk.model.IConversationInfo;

import session.UserSession;

import app.camera.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every getter returns its field as stored, with no fallback, so nulls set by the constructor
 * reach callers as null.
 */
public final class BasicConversationInfo implements IConversationInfo {
    public final String avatarFrame;
    public final String convCover;
    public final String convId;
    public final String convName;
    public final String convNameKey;
    public final int convType;
    public final boolean isLive;
    public final String liveId;
    public final int userStatus;

    /**
     * Only the ID and name come from the arguments; the type is always 1, isLive false, userStatus
     * 0, and the key, cover, frame and live ID are null.
     */
    public BasicConversationInfo(String str, String str2) {
        // Reading this static field initialises the Conversation class.
        Conversation.Companion userSession = Conversation.companion;
        this.convId = str;
        this.convName = str2;
        this.convNameKey = null;
        this.convType = 1;
        this.convCover = null;
        this.avatarFrame = null;
        this.liveId = null;
        this.isLive = false;
        this.userStatus = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other IConversationInfo implementation fails this check, even when its getters
        // return the same values.
        if (!(obj instanceof BasicConversationInfo)) {
            return false;
        }
        BasicConversationInfo basicConversationInfo = (BasicConversationInfo) obj;
        if (!Intrinsics.areEqual(this.convId, basicConversationInfo.convId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convName, basicConversationInfo.convName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convNameKey, basicConversationInfo.convNameKey)) {
            return false;
        }
        // Primitive fields are compared by value and strings through Intrinsics.areEqual, under
        // which two nulls are equal.
        if (this.convType != basicConversationInfo.convType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convCover, basicConversationInfo.convCover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarFrame, basicConversationInfo.avatarFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveId, basicConversationInfo.liveId)) {
            return false;
        }
        return this.isLive == basicConversationInfo.isLive && this.userStatus == basicConversationInfo.userStatus;
    }

    @Override
    public final String getAvatarFrame() {
        return this.avatarFrame;
    }

    @Override
    public final String getConvCover() {
        return this.convCover;
    }

    @Override
    public final String getConvId() {
        return this.convId;
    }

    @Override
    public final String getConvName() {
        return this.convName;
    }

    @Override
    public final String getConvNameKey() {
        return this.convNameKey;
    }

    @Override
    public final int getConvType() {
        return this.convType;
    }

    @Override
    public final String getLiveId() {
        return this.liveId;
    }

    @Override
    public final int getUserStatus() {
        return this.userStatus;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so it agrees with equals. A null
     * string contributes 0, and isLive contributes 1231 for true or 1237 for false.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.convId.hashCode() * 31;
        String str = this.convName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.convNameKey;
        int hashCode3 = (((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + this.convType) * 31;
        String str3 = this.convCover;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.avatarFrame;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.liveId;
        // For a constructor-made instance the tail is (h * 31 + 1237) * 31 + 0, where h is the
        // running value before liveId, since liveId is null, isLive false and userStatus 0.
        return ((((hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31) + (this.isLive ? 1231 : 1237)) * 31) + this.userStatus;
    }

    @Override
    public final boolean isLive() {
        return this.isLive;
    }

    /**
     * Produces BasicConversationInfo(convId=..., convName=..., ..., userStatus=...), with null
     * fields printed as null. The status and the closing parenthesis are added through
     * StringFormatter.f.
     */
    public final String toString() {
        String str = this.convId;
        String str2 = this.convName;
        String str3 = this.convNameKey;
        int i10 = this.convType;
        String str4 = this.convCover;
        String str5 = this.avatarFrame;
        String str6 = this.liveId;
        boolean z10 = this.isLive;
        int i11 = this.userStatus;
        StringBuilder sb2 = new StringBuilder("BasicConversationInfo(convId=");
        sb2.append(str);
        sb2.append(", convName=");
        sb2.append(str2);
        sb2.append(", convNameKey=");
        sb2.append(str3);
        sb2.append(", convType=");
        sb2.append(i10);
        sb2.append(", convCover=");
        sb2.append(str4);
        sb2.append(", avatarFrame=");
        sb2.append(str5);
        sb2.append(", liveId=");
        sb2.append(str6);
        sb2.append(", isLive=");
        sb2.append(z10);
        sb2.append(", userStatus=");
        return StringFormatter.f(sb2, i11, ")");
    }
}
