/*
 * Models the seat_mode_notify room message announcing a change of video-chat room mode. Unlike the
 * PK reply, it is shown on screen, with its text resolved from an i18n key.
 */
package com.sysaro.live.message.model

import android.content.Context
import messaging.MessageType
import live.room.ui.ViewHelper

@MessageType(messageType = "seat_mode_notify")
data class VideoChatModelMessage constructor(
    val live_id: String? = null,
    val room_mode: Int = 0,
    val time_stamp: Long = 0L
) : BaseLiveRoomMessage() {
    override fun showInScreen(): Boolean {
        return true
    }

    /**
     * A room_mode of 1 selects the free-mode text, and every other value, including the default 0,
     * selects the apply-mode text.
     */
    override fun getContent(context: Context): CharSequence {
        val key = if (room_mode == 1) {
            "video_chat_switch_to_free_mode_noti"
        } else {
            "video_chat_switch_to_apply_mode_noti"
        }
        return ViewHelper.resolveI18nString(key, key)
    }
}
