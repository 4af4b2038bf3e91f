/*
 * Base for the room chat messages that follow. It holds sender info read by Gson from
 * "sender_info" and forwards each LiveRoomPublicMessage method to that interface's DefaultImpls,
 * passing this, so subclasses override only what they change.
 */
package com.sysaro.live.message.model;

import com.google.gson.annotations.SerializedName;
import android.content.Context;
import android.widget.TextView;

import com.cb.global.notify.model.SenderUserInfo;
import com.cb.global.notify.model.TargetUserInfo;
import com.cb.im.sdk.model.custom.CustomLiveMessage;
import com.sysaro.live.model.LiveRoomPublicMessage;

import java.util.List;

public abstract class BaseLiveRoomMessage extends CustomLiveMessage implements LiveRoomPublicMessage {

    /**
     * Set by Gson from sender_info or through setSenderUserInfo; it stays null when the payload
     * has no such key.
     */
    @SerializedName("sender_info")
    private SenderUserInfo senderUserInfo;

    @Override
    public CharSequence getContent(Context context) {
        return LiveRoomPublicMessage.DefaultImpls.getContent(this, context);
    }

    public final SenderUserInfo getSenderUserInfo() {
        return this.senderUserInfo;
    }

    @Override
    public int getTextColor(Context context) {
        return LiveRoomPublicMessage.DefaultImpls.getTextColor(this, context);
    }

    @Override
    public SenderUserInfo senderInfo() {
        return LiveRoomPublicMessage.DefaultImpls.senderInfo(this);
    }

    public final void setSenderUserInfo(SenderUserInfo senderUserInfo) {
        this.senderUserInfo = senderUserInfo;
    }

    @Override
    public CharSequence getContent(Context context, TextView textView) {
        return LiveRoomPublicMessage.DefaultImpls.getContent(this, context, textView);
    }

    @Override
    public void setupTextView(TextView textView) {
        LiveRoomPublicMessage.DefaultImpls.setupTextView(this, textView);
    }

    /**
     * Returns whatever DefaultImpls.targetUserInfoList gives for this message. The
     * target_user_info_list fields in subclasses are read through their own getTargetUserInfoList
     * getters instead.
     */
    @Override
    @SerializedName(alternate = "targetUserInfoList", value = "target_user_info_list")
    public List<TargetUserInfo> targetUserInfoList() {
        return LiveRoomPublicMessage.DefaultImpls.targetUserInfoList(this);
    }
}
