/*
 * Push message for a live screenshot: Gson maps upload_url, res_url and aws_header into the upload
 * URL, resource URL and a map of header names to value lists.
 */
package com.sysaro.live.message.model

import com.google.gson.annotations.SerializedName
import messaging.MessageType
import app.push.message.PushMessage
import java.util.HashMap

@MessageType(messageType = "live_printscreenscr")
data class LiveScreenShotMessage(
    @field:SerializedName("upload_url")
    val uploadUrl: String,
    @field:SerializedName("res_url")
    val resUrl: String,
    @field:SerializedName("aws_header")
    val header: HashMap<String, List<String>>
) : PushMessage()
