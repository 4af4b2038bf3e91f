/*
 * A push payload for a guild-to-guild invitation, whose fields map to JSON keys through Gson
 * serialized names and are read through getters only. Its notification text comes from the title
 * key alone, while the description key, avatar, guild id and invite id are exposed for callers.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;

import messaging.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "guild_invite_guild")
public final class AgentMessage extends PushMessage {
    @SerializedName("desc_key")
    private String descKey;
    @SerializedName("guild_avatar_url")
    private String guildAvatarUrl;
    @SerializedName("guild_id")
    private String guildId;
    @SerializedName("invite_id")
    private String inviteId;
    @SerializedName("title_key")
    private String titleKey;

    @Override
    public CharSequence pushContent(Context context) {
        String str = this.titleKey;
        // A null title key gives an empty string without calling the resolver; otherwise the key
        // is passed as both arguments.
        return str != null ? ViewHelper.resolveI18nString(str, str) : "";
    }

    public final String getDescKey() {
        return this.descKey;
    }

    public final String getGuildAvatarUrl() {
        return this.guildAvatarUrl;
    }

    public final String getGuildId() {
        return this.guildId;
    }

    public final String getInviteId() {
        return this.inviteId;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }
}
