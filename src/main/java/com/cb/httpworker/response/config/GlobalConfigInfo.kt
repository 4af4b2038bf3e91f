/*
 * Holds two global config values: a skin replacement flag and a status integer read from
 * live_once_reward_status.
 */
package com.cb.httpworker.response.config

import com.google.gson.annotations.SerializedName
data class GlobalConfigInfo(
    @SerializedName("replace_activity_skin") val replaceActivitySkin:Boolean,
    @SerializedName("live_once_reward_status") val status:Int,
)
