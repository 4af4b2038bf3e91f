package com.cb.httpworker.response.im

import json.JsonField

/**
 * imToken is read from user_sig; userId may be null.
 */
data class IMToken(
    @JsonField("user_sig") val imToken: String,
    @JsonField("expire_time") val expireTime: Long,
    @JsonField("user_id") val userId: String?
)
