package com.cb.httpworker.response.level

import json.JsonName

/**
 * Host level summary. Progress is a Float but the remaining exp is a String, and both lists are
 * nullable.
 */
data class HostLevelInfo(
    @JsonName("current_level")
    val currentLevel:Int,
    @JsonName("distance_next_level_progress")
    val distanceNextLevelProgress:Float,
    @JsonName("distance_next_level_exp")
    val distanceNextLevelExp:String,
    val privileges: List<HostLevelPrivileges>?,
    val reward:List<HostLevelReward>?
)
