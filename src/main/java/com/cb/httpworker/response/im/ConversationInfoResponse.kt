/*
 * Wraps the conversation_list array of ConversationInfo entries; the list itself may be null.
 */
package com.cb.httpworker.response.im

import com.google.gson.annotations.SerializedName
data class ConversationInfoResponse(
    @SerializedName("conversation_list") val list: List<ConversationInfo>?
)
