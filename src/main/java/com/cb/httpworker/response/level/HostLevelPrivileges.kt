package com.cb.httpworker.response.level

import json.JsonName

/**
 * Host privilege entry; unlike LevelPrivileges it carries no level or unlock flag.
 */
data class HostLevelPrivileges(
    val id:String,
    @JsonName("content_key")
    val contentKey:String,
    @JsonName("desc_key")
    val descKey:String,
    val img:String
)
