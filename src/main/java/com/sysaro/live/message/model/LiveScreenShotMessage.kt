package com.sysaro.live.message.model

import Q7.b_2
import messaging.MessageType
import app.push.message.PushMessage
import java.util.HashMap

/**
 * All three fields are non-null with no defaults, unlike the room messages.
 */
@MessageType(messageType = "live_printscreenscr")
data class LiveScreenShotMessage(
    @field:b_2("upload_url")
    val uploadUrl: String,
    @field:b_2("res_url")
    val resUrl: String,
    @field:b_2("aws_header")
    val header: HashMap<String, List<String>>
) : PushMessage()
