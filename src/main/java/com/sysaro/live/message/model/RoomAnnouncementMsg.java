/*
 * Message of type "local_live_room_tip" whose chat text is the announcement string itself, drawn
 * in the announce colour and shown on screen.
 */
package com.sysaro.live.message.model;

import android.content.Context;

import com.sysaro.live.R;
import com.sysaro.live.model.LiveRoomPublicMessage;

import messaging.MessageType;

import chat.MessageCompanion;

@MessageType(messageType = "local_live_room_tip")
public final class RoomAnnouncementMsg extends BaseLiveRoomMessage implements LiveRoomPublicMessage {

    public static final MessageCompanion Companion = new MessageCompanion();
    public String announcement;

    public final String getAnnouncement() {
        return this.announcement;
    }

    @Override
    public CharSequence getContent(Context context) {
        // Returns the raw announcement, or null if it was never set. No sender name or formatting
        // is added.
        return this.announcement;
    }

    @Override
    public int getTextColor(Context context) {
        return context.getResources().getColor(R.color.app_live_announce_color);
    }

    @Override
    public boolean showInScreen() {
        return true;
    }
}
