package com.cb.httpworker.response.level

import json.JsonName

/**
 * One reward per level; rewardContent and rewardIcon are read from snake_case keys.
 */
data class HostLevelReward(
    val level:Int,
    @JsonName("reward_content")
    val rewardContent:String,
    @JsonName("reward_icon")
    val rewardIcon:String,
)
