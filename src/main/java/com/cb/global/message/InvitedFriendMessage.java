package com.cb.global.message;

import json.JsonField;

import live.room.ui.ViewHelper;

import android.content.Context;

import annotation.MessageType;

import app.push.message.PushMessage;

/**
 * Push payload for "invite_user_succ".
 */
@MessageType(messageType = "invite_user_succ")
public final class InvitedFriendMessage extends PushMessage {
    private String avatar;
    private String name;
    @JsonField("title_key")
    private String titleKey;
    @JsonField("user_id")
    private String userId;

    @Override
    public CharSequence pushContent(Context context) {
        String str = this.titleKey;
        // The title key is its own fallback text; a null key yields empty content.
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
