/*
 * A push payload announcing that an invited user joined, carrying that user's id, name and avatar
 * through getters only. The notification text comes solely from the title key and is empty when
 * the key is null.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;

import messaging.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "invite_user_succ")
public final class InvitedFriendMessage extends PushMessage {
    private String avatar;
    private String name;
    @SerializedName("title_key")
    private String titleKey;
    @SerializedName("user_id")
    private String userId;

    @Override
    public CharSequence pushContent(Context context) {
        String str = this.titleKey;
        return str != null ? ViewHelper.resolveI18nString(str, str) : "";
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }

    public final String getUserId() {
        return this.userId;
    }
}
