/*
 * Push message of type "chest_grab" with the user's id, name and avatar, the chest token and a
 * currency value.
 */
package com.sysaro.live.message.model

import messaging.MessageType
import app.push.message.PushMessage

@MessageType(messageType = "chest_grab")
data class ChestGrabUserMsg
constructor(
    val avatar: String? = null,
    val chest_token: String? = null,
    val currency: Int = 0,
    val user_id: Int = 0,
    val name: String? = null,
) : PushMessage()
