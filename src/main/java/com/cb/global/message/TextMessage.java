/*
 * A plain text chat message that may be pushed while the app is in the background. textContent
 * returns the raw text when no text key is set; otherwise it returns the key resolved with the raw
 * text passed alongside, and pushContent shows that content. The translation fields are transient,
 * so Gson neither reads nor writes them; they only hold state set through their setters.
 */
package com.cb.global.message;

import com.google.gson.annotations.SerializedName;

import live.room.ui.ViewHelper;

import android.content.Context;

import chat.MessageCompanion;

import messaging.MessageType;

import app.push.message.PushMessage;

@MessageType(messageType = "normal_text")
public final class TextMessage extends PushMessage {
    public static final MessageCompanion Companion = new MessageCompanion();
    private String text;
    @SerializedName("text_key")
    private String textKey;
    private transient boolean showTranslate;
    private transient String translateText;

    public final boolean getShowTranslate() {
        return this.showTranslate;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTextKey() {
        return this.textKey;
    }

    public final String getTranslateText() {
        return this.translateText;
    }

    @Override
    public CharSequence pushContent(Context context) {
        CharSequence textContent = textContent();
        return textContent == null ? "" : textContent;
    }

    public final void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
    }

    public final void setText(String str) {
        this.text = str;
    }

    public final void setTranslateText(String str) {
        this.translateText = str;
    }

    @Override
    public boolean shouldPushWhenAppBackground() {
        return true;
    }

    @Override
    public CharSequence textContent() {
        // An empty key is treated like a missing one, and a null from the resolver falls back to
        // the raw text.
        CharSequence charSequence = this.textKey;
        if (charSequence == null || charSequence.length() == 0) {
            return String.valueOf(this.text);
        }
        String str = this.textKey;
        if (str != null) {
            CharSequence resolveI18nString = ViewHelper.resolveI18nString(str, this.text);
            return resolveI18nString != null ? resolveI18nString : String.valueOf(this.text);
        }
        return String.valueOf(this.text);
    }
}
