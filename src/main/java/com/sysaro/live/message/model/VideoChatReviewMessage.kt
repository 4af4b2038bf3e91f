/*
 * Payload for a pushed seat_audit_reject_notify message: a live room id and timestamp.
 */
package com.sysaro.live.message.model

import app.push.message.PushMessage
import messaging.MessageType

@MessageType(messageType = "seat_audit_reject_notify")
data class VideoChatReviewMessage(val live_id: String? = null, val time_stamp: Long = 0) : PushMessage()
