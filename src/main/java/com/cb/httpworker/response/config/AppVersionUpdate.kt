package com.cb.httpworker.response.config

import annotation.JsonName

/**
 * Only versionNotes may be null, and it is declared as a mutable list.
 */
data class AppVersionUpdate (
    @JsonName("is_prompt") val isPrompt:Boolean,
    val version:String,
    @JsonName("is_force") val isForce:Boolean,
    @JsonName("version_notes") val versionNotes:MutableList<String>?,
)
