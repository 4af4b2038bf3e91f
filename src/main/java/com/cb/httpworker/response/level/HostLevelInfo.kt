/*
 * Gson model of a host's level state, with its progress toward the next level and optional
 * privilege and reward lists.
 */
package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
/**
 * Fields without SerializedName map by their property names, and an absent list stays null.
 */
data class HostLevelInfo(
    @SerializedName("current_level")
    val currentLevel:Int,
    @SerializedName("distance_next_level_progress")
    val distanceNextLevelProgress:Float,
    @SerializedName("distance_next_level_exp")
    val distanceNextLevelExp:String,
    val privileges: List<HostLevelPrivileges>?,
    val reward:List<HostLevelReward>?
)
