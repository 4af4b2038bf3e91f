/*
 * Gson model of level state with the same progress fields as HostLevelInfo, but no reward list.
 */
package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
/**
 * The privileges list is nullable, so callers must handle its absence.
 */
data class LevelInfo(
    @SerializedName("current_level")
    val currentLevel:Int,
    @SerializedName("distance_next_level_progress")
    val distanceNextLevelProgress:Float,
    @SerializedName("distance_next_level_exp")
    val distanceNextLevelExp:String,
    val privileges: List<LevelPrivileges>?
)
