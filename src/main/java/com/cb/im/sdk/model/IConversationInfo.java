/*
 * Read-only view of a conversation's display data: id, name, name key, cover, avatar frame, type,
 * user and live status.
 */
package com.cb.im.sdk.model;

import androidx.annotation.Keep;

@Keep
public interface IConversationInfo {
    String getAvatarFrame();

    String getConvCover();

    String getConvId();

    String getConvName();

    String getConvNameKey();

    int getConvType();

    String getLiveId();

    int getUserStatus();

    boolean isLive();
}
