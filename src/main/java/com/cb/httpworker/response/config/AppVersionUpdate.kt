/*
 * Holds the result of an app update check: prompt and force flags, the version string, and
 * optional release notes as a mutable list.
 */
package com.cb.httpworker.response.config

import com.google.gson.annotations.SerializedName
data class AppVersionUpdate (
    @SerializedName("is_prompt") val isPrompt:Boolean,
    val version:String,
    @SerializedName("is_force") val isForce:Boolean,
    @SerializedName("version_notes") val versionNotes:MutableList<String>?,
)
