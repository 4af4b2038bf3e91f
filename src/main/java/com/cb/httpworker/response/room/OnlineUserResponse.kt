package com.cb.httpworker.response.room

import json.JsonName

/**
 * userCount is a string; list may be null, distinct from empty.
 */
data class OnlineUserResponse(
    @JsonName("user_count") val userCount: String,
    val list: List<RoomUser>?
)
