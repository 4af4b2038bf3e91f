package com.cb.httpworker.response.level

import json.JsonName

/**
 * Same fields as HostLevelInfo except reward; privileges may still be null.
 */
data class LevelInfo(
    @JsonName("current_level")
    val currentLevel:Int,
    @JsonName("distance_next_level_progress")
    val distanceNextLevelProgress:Float,
    @JsonName("distance_next_level_exp")
    val distanceNextLevelExp:String,
    val privileges: List<LevelPrivileges>?
)
