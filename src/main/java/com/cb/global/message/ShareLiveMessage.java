/*
 * A chat message sharing a live stream, carrying anchor id, live id, cover, name, description and
 * a private flag, each with a getter and setter. With no serialized names, its JSON keys match the
 * field names. Its notification text is the fixed literal "[ Live ]", which is neither localized
 * nor built from these fields.
 */
package com.cb.global.message;

import android.content.Context;

import chat.MessageCompanion;

import messaging.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "app_share_live")
public final class ShareLiveMessage extends PushMessage {
    public static final MessageCompanion Companion = new MessageCompanion();
    private String anchorId;
    private String cover;
    private String describe;
    /**
     * The field is named isPrivate, but its accessors are isPrivate() and setPrivate().
     */
    private boolean isPrivate;
    private String liveId;
    private String name;

    public final String getAnchorId() {
        return this.anchorId;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDescribe() {
        return this.describe;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isPrivate() {
        return this.isPrivate;
    }

    @Override
    public CharSequence pushContent(Context context) {
        return "[ Live ]";
    }

    public final void setAnchorId(String str) {
        this.anchorId = str;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setDescribe(String str) {
        this.describe = str;
    }

    public final void setLiveId(String str) {
        this.liveId = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
