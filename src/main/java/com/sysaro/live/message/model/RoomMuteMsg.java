/*
 * Model for "live_mute" messages naming an operator and a target. When both names are present,
 * getContent turns the mute flag and the target into chat text through
 * ChatUiHelper.buildGiftTargetText.
 */
package com.sysaro.live.message.model;

import live.room.ui.ChatUiHelper;


import android.content.Context;

import com.cb.global.notify.model.TargetUserInfo;
import com.sysaro.live.model.LiveRoomPublicMessage;

import messaging.MessageType;

@MessageType(messageType = "live_mute")
public final class RoomMuteMsg extends BaseLiveRoomMessage implements LiveRoomPublicMessage {

    /**
     * None of these fields carries SerializedName, so each is matched to a payload key with
     * exactly its own name.
     */
    private boolean mute;
    private String operator_user_id;
    private String operator_user_name;
    private String target_user_id;
    private String target_user_name;

    @Override
    public CharSequence getContent(Context context) {
        // Both the operator and target names must be non-null or no text is produced, although
        // only the target goes into the text. A null target ID then becomes ""; for example, name
        // "A" with no ID gives TargetUserInfo("", "A").
        String str = this.operator_user_name;
        String str2 = this.target_user_name;
        if (str == null || str2 == null) {
            return null;
        }
        String str3 = "";
        return ChatUiHelper.Companion.buildGiftTargetText(getMute(), new TargetUserInfo(getTarget_user_id() == null ? str3 : this.target_user_id, getTarget_user_name() == null ? str3 : this.target_user_name), context);
    }

    public final boolean getMute() {
        return this.mute;
    }

    public final String getOperator_user_id() {
        return this.operator_user_id;
    }

    public final String getOperator_user_name() {
        return this.operator_user_name;
    }

    public final String getTarget_user_id() {
        return this.target_user_id;
    }

    public final String getTarget_user_name() {
        return this.target_user_name;
    }

    public final void setMute(boolean z) {
        this.mute = z;
    }

    public final void setOperator_user_id(String str) {
        this.operator_user_id = str;
    }

    public final void setOperator_user_name(String str) {
        this.operator_user_name = str;
    }

    public final void setTarget_user_id(String str) {
        this.target_user_id = str;
    }

    public final void setTarget_user_name(String str) {
        this.target_user_name = str;
    }

    @Override
    public boolean showInScreen() {
        return true;
    }
}
