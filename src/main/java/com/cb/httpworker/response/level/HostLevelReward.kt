/*
 * Gson model of a reward tied to a host level number.
 */
package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
/**
 * Only level maps by its own property name.
 */
data class HostLevelReward(
    val level:Int,
    @SerializedName("reward_content")
    val rewardContent:String,
    @SerializedName("reward_icon")
    val rewardIcon:String,
)
