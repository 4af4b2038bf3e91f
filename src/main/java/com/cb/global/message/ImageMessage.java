/*
 * An image chat message holding a media URL plus width and height. Its notification text is a
 * fixed localized label, and it asks to be pushed while the app is in the background.
 * getMediaFilePath gives MediaFileSource callers the URL, or an empty string instead of null.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;

import messaging.MessageType;

import app.push.message.MediaFileSource;

import app.push.message.PushMessage;

import chat.MessageCompanion;

@MessageType(messageType = "image_message")
public final class ImageMessage extends PushMessage implements MediaFileSource {
    public static final MessageCompanion Companion = new MessageCompanion();
    /**
     * Width and height use the short JSON keys w and h and start at -1, which stays when neither
     * the payload nor a setter provides a value.
     */
    @SerializedName("h")
    private int height = -1;
    @SerializedName("media_url")
    public String mediaUrl;
    @SerializedName("w")
    private int width = -1;

    @Override
    public CharSequence pushContent(Context context) {
        return ViewHelper.resolveI18nString("picture_list14", "picture_list14");
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public String getMediaFilePath() {
        String str = this.mediaUrl;
        return str == null ? "" : str;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setWidth(int i) {
        this.width = i;
    }

    @Override
    public boolean shouldPushWhenAppBackground() {
        return true;
    }
}
