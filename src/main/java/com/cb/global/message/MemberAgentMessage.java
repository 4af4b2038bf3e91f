package com.cb.global.message;

import json.JsonField;

import live.room.ui.ViewHelper;

import android.content.Context;

import annotation.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "guild_invite_member")
public final class MemberAgentMessage extends PushMessage {
    /**
     * Boxed Integer, so an absent apply type can stay null, while expireTime starts at 0.
     */
    @JsonField("apply_type")
    private Integer applyType;
    @JsonField("desc_key")
    private String descKey;
    @JsonField("expire_time")
    private long expireTime;
    @JsonField("guild_avatar_url")
    private String guildAvatarUrl;
    @JsonField("guild_id")
    private String guildId;
    @JsonField("title_key")
    private String titleKey;

    @Override
    public CharSequence pushContent(Context context) {
        String str = this.titleKey;
        // The title key is resolved with itself as fallback; a null key yields "".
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

    /**
     * expireTime is the only field here that can be changed after creation.
     */
    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
