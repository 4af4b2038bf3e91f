/*
 * Payload for a pushed seat_status_notify message, describing one seat in a live room and the user
 * on it.
 */
package com.sysaro.live.message.model

import app.push.message.PushMessage
import messaging.MessageType

@MessageType(messageType = "seat_status_notify")
data class VideoChatStatusMessage(
    val live_id: String? = null,
    val seat_id: Int = 0,
    val seat_index: Int = 0,
    val time_stamp: Long = 0,
    val type: Int = 0,
    val user_id: Int = 0,
    val user_name: String? = null,
    val avatar: String? = null,
    val stream_url: String? = null
) : PushMessage()
