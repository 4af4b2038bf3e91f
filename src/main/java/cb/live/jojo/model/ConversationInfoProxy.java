/*
 * Adapter that exposes an HTTP-layer ConversationInfo through the IM SDK's IConversationInfo
 * interface. Each getter reads straight through to the wrapped object with no caching or
 * conversion, so results track its current state. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package cb.live.jojo.model;

import androidx.annotation.Keep;

import com.cb.httpworker.response.im.ConversationInfo;
import com.cb.im.sdk.model.IConversationInfo;

@Keep
public final class ConversationInfoProxy implements IConversationInfo {
    /**
     * Not null-checked, so a null passed in makes every getter throw NullPointerException.
     */
    private final ConversationInfo conversationInfo;

    public ConversationInfoProxy(final ConversationInfo conversationInfo) {
        this.conversationInfo = conversationInfo;
    }

    @Override
    public String getConvId() {
        return conversationInfo.getConvId();
    }

    @Override
    public String getConvName() {
        return conversationInfo.getConvName();
    }

    @Override
    public String getConvNameKey() {
        // The only getter whose name differs from the one it calls: the name key comes from
        // getNameKey.
        return conversationInfo.getNameKey();
    }

    @Override
    public int getUserStatus() {
        return conversationInfo.getUserStatus();
    }

    @Override
    public String getConvCover() {
        return conversationInfo.getConvCover();
    }

    @Override
    public int getConvType() {
        return conversationInfo.getConvType();
    }

    @Override
    public boolean isLive() {
        return conversationInfo.isLive();
    }

    @Override
    public String getLiveId() {
        return conversationInfo.getLiveId();
    }

    @Override
    public String getAvatarFrame() {
        return conversationInfo.getAvatarFrame();
    }
}
