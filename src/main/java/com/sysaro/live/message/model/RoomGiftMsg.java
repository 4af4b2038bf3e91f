/*
 * Model for "live_gift_send" messages. Gson fills the gift info, the lucky result and the target
 * list, and ChatUiHelper builds the chat line from this object, with or without a TextView. It
 * also supplies a fixed push text and serves as a GiftInfoProvider through getGiftInfo.
 */
package com.sysaro.live.message.model;

import live.room.ui.ChatUiHelper;

import com.google.gson.annotations.SerializedName;
import live.room.ui.ViewHelper;

import chat.MessageCompanion;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import chat.GiftInfoProvider;

import com.cb.global.notify.model.GiftInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.cb.httpworker.response.product.LuckyGiftResult;
import com.sysaro.live.R;
import com.sysaro.live.model.LiveRoomPublicMessage;

import java.util.List;

import messaging.MessageType;

@MessageType(messageType = "live_gift_send")
public final class RoomGiftMsg extends BaseLiveRoomMessage implements LiveRoomPublicMessage, GiftInfoProvider {

    public static final MessageCompanion Companion = new MessageCompanion();
    /**
     * Public and annotated, so Gson fills it from target_user_info_list; it is null when the key
     * is absent.
     */
    @SerializedName("target_user_info_list")
    public List<TargetUserInfo> targetUserInfoList;
    @SerializedName("gift_info")
    private GiftInfo giftInfo;
    @SerializedName("lucky_info")
    private LuckyGiftResult luckyInfo;

    @Override
    public CharSequence getContent(Context context) {
        // The one-argument form passes null for the TextView, so buildGiftChatMessage gets no view
        // to work with.
        return ChatUiHelper.Companion.buildGiftChatMessage(this, context, null);
    }

    public final LuckyGiftResult getLuckyInfo() {
        return this.luckyInfo;
    }

    public final List<TargetUserInfo> getTargetUserInfoList() {
        return this.targetUserInfoList;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public final void setLuckyInfo(LuckyGiftResult luckyGiftResult) {
        this.luckyInfo = luckyGiftResult;
    }

    @Override
    public void setupTextView(TextView textView) {
        // Replaces the base delegate. LinkMovementMethod makes clickable spans in the built text
        // respond to taps; without it, links in the gift line would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean showInScreen() {
        return true;
    }

    @Override
    public CharSequence pushContent(Context context) {
        // The push text is one fixed string resource, the same for every gift and sender.
        return context.getString(R.string.app_live_room_push_send_gift);
    }

    @Override
    public CharSequence getContent(Context context, TextView textView) {
        return ChatUiHelper.Companion.buildGiftChatMessage(this, context, textView);
    }

    @Override
    public GiftInfo getGiftInfo() {
        return this.giftInfo;
    }
}
