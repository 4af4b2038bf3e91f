package com.cb.httpworker.response.im

import json.JsonField

/**
 * The list is nullable, so a missing conversation_list yields null.
 */
data class ConversationInfoResponse(
    @JsonField("conversation_list") val list: List<ConversationInfo>?
)
