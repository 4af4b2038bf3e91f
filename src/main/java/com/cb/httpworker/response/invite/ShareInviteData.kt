package com.cb.httpworker.response.invite

import json.JsonName

data class ShareInviteData(
    @JsonName("user_id")
    val userId: String,
    @JsonName("link_url")
    val linkUrl: String
)
