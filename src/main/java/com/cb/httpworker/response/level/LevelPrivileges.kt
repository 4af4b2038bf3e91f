/*
 * Gson model of one level privilege, with a flag for whether it is unlocked.
 */
package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
data class LevelPrivileges(
    val id:String,
    val level:Int,
    val content:String,
    val img:String,
    @SerializedName("is_unlock")
    val isUnlock:Boolean
)
