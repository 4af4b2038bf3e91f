/*
 * A push payload inviting the user to bind as friends, mapping JSON keys to fields with a getter
 * and setter for each. The notification text is resolved from the title key only, and cover has no
 * serialized name, so it uses the JSON key cover.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;

import messaging.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "invite_user_bind")
public final class ApplyBindFriendMessage extends PushMessage {
    @SerializedName("desc_key")
    private String descKey;
    /**
     * The JSON key is invite_id, although the field and its accessors are named invitedId.
     */
    @SerializedName("invite_id")
    private String invitedId;
    @SerializedName("title_key")
    private String titleKey;
    private String cover;

    @Override
    public CharSequence pushContent(Context context) {
        String str = this.titleKey;
        return str != null ? ViewHelper.resolveI18nString(str, str) : "";
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDescKey() {
        return this.descKey;
    }

    public final String getInvitedId() {
        return this.invitedId;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setDescKey(String str) {
        this.descKey = str;
    }

    public final void setInvitedId(String str) {
        this.invitedId = str;
    }

    public final void setTitleKey(String str) {
        this.titleKey = str;
    }
}
