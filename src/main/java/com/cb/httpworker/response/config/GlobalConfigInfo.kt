package com.cb.httpworker.response.config

import annotation.JsonName

/**
 * The status field is read from live_once_reward_status, and both fields are non-null.
 */
data class GlobalConfigInfo(
    @JsonName("replace_activity_skin") val replaceActivitySkin:Boolean,
    @JsonName("live_once_reward_status") val status:Int,
)
