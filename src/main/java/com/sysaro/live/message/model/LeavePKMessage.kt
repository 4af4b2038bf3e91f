/*
 * Room message for leaving a PK session, carrying only the pk_id; it never shows on screen and its
 * content is an empty string.
 */
package com.sysaro.live.message.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import messaging.MessageType

/**
 * 离开pk会话
 */
@MessageType(messageType = "pk_leave")
data class LeavePKMessage(
    @field:SerializedName("pk_id") val pkId: String? = null,
) : BaseLiveRoomMessage() {
    override fun getContent(context: Context): CharSequence {
        return ""
    }

    override fun showInScreen(): Boolean {
        return false
    }
}
