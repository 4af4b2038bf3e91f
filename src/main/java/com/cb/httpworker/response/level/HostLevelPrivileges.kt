/*
 * Gson model of one privilege entry in a host's level info.
 */
package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
/**
 * The id and img fields map by their own property names.
 */
data class HostLevelPrivileges(
    val id:String,
    @SerializedName("content_key")
    val contentKey:String,
    @SerializedName("desc_key")
    val descKey:String,
    val img:String
)
