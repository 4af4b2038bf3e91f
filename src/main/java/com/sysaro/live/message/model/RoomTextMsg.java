/*
 * Chat text message for a live room that renders as one styled line: the sender's name and a
 * colon, then the message body. getContent builds the prefix from the sender info supplied by the
 * base message type, puts a name span and a colour on it, then appends the body with its own
 * colour. Taps on spans in that line are only handled once setupTextView has been applied to the
 * TextView showing it. The translation fields are local display state that callers set and read.
 */
package com.sysaro.live.message.model;

import chat.MessageCompanion;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import chat.UserNameSpan;

import com.cb.global.notify.model.SenderUserInfo;
import com.sysaro.live.model.LiveRoomPublicMessage;

import messaging.MessageType;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

@MessageType(messageType = "app_live_room_text")
public final class RoomTextMsg extends BaseLiveRoomMessage implements LiveRoomPublicMessage {
    public static final MessageCompanion Companion = new MessageCompanion();
    /**
     * Raw message body; when it is null, getContent returns an empty string instead of a styled
     * line.
     */
    public String text;
    /**
     * Transient, so serialization skips the translation state; it lives only on the in-memory
     * message.
     */
    private transient boolean showTranslate;
    private transient String translateText;

    @Override
    public CharSequence getContent(Context context) {
        String text = getText();
        if (text == null) {
            return "";
        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The sender info is read three times; the name feeds both the visible prefix and the
        // span, and a missing id or name becomes an empty string in the span.
        SenderUserInfo prefixSender = getSenderUserInfo();
        String prefix = Intrinsics.stringPlus(
                prefixSender != null ? prefixSender.getName() : null,
                ":"
        );
        spannableBuilder.append(prefix);
        SenderUserInfo idSender = getSenderUserInfo();
        String userId = idSender != null ? idSender.getUserId() : null;
        SenderUserInfo nameSender = getSenderUserInfo();
        String userName = nameSender != null ? nameSender.getName() : null;
        UserNameSpan spanName = new UserNameSpan(
                userId != null ? userId : "",
                userName != null ? userName : ""
        );
        // The name span is attached only when the prefix is found at a non-negative index, and
        // then covers exactly the prefix; e.g. a 4-character prefix found at 0 gets the range 0 to
        // 4.
        int index = StringUtils.indexOf(spannableBuilder.toString(), prefix, 0, false, 6);
        if (index >= 0) {
            spannableBuilder.setSpan(spanName, index, prefix.length() + index, 33);
        }
        int color = context.getResources().getColor(2131099755);
        // Starting the colour at 0 matches the prefix because it was the first thing appended to
        // the builder.
        spannableBuilder.setSpan(new ForegroundColorSpan(color), 0, prefix.length(), 33);
        SpannableString spannableContent = new SpannableString(getText());
        int color2 = -1;
        // The body span length comes from the local text already checked for null.
        spannableContent.setSpan(new ForegroundColorSpan(color2), 0, text.length(), 33);
        spannableBuilder.append(spannableContent);
        return spannableBuilder;
    }

    public final boolean getShowTranslate() {
        return this.showTranslate;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTranslateText() {
        return this.translateText;
    }

    @Override
    public boolean showInScreen() {
        return true;
    }

    public final void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
    }

    public final void setTranslateText(String translateText) {
        this.translateText = translateText;
    }

    @Override
    public void setupTextView(final TextView textView) {
        // Link movement lets clickable spans in the content react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
