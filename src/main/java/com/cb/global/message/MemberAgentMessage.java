/*
 * A push payload for a guild inviting a member, with fields mapped from JSON keys; after parsing,
 * only the expire time can be changed, through its setter. The notification shows the resolved
 * title key, or an empty string when no key was sent.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;

import messaging.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "guild_invite_member")
public final class MemberAgentMessage extends PushMessage {
    /**
     * apply_type is a boxed Integer, so an absent key leaves it null rather than 0, and callers
     * that unbox it must check first.
     */
    @SerializedName("apply_type")
    private Integer applyType;
    @SerializedName("desc_key")
    private String descKey;
    /**
     * expire_time is a primitive long and reads 0 until it is set.
     */
    @SerializedName("expire_time")
    private long expireTime;
    @SerializedName("guild_avatar_url")
    private String guildAvatarUrl;
    @SerializedName("guild_id")
    private String guildId;
    @SerializedName("title_key")
    private String titleKey;

    @Override
    public CharSequence pushContent(Context context) {
        String str = this.titleKey;
        return str != null ? ViewHelper.resolveI18nString(str, str) : "";
    }

    public final Integer getApplyType() {
        return this.applyType;
    }

    public final String getDescKey() {
        return this.descKey;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getGuildAvatarUrl() {
        return this.guildAvatarUrl;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
