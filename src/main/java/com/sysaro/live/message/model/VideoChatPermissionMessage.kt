/*
 * Models the seat_permission_notify push message, which gives a user's seat camera and mic enabled
 * values. It is not Parcelable and only holds data.
 */
package com.sysaro.live.message.model

import messaging.MessageType
import app.push.message.PushMessage

@MessageType(messageType = "seat_permission_notify")
data class VideoChatPermissionMessage constructor(
    val camera_enabled: Int = 0,
    val live_id: String? = null,
    val mic_enabled: Int = 0,
    val seat_id: Int = 0,
    val seat_index: Int = 0,
    val time_stamp: Long = 0L,
    val user_id: Int = 0
) : PushMessage()
