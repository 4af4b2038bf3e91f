/*
 * Gson maps can_open_live to canOpenLive; reason is nullable and may be absent.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName
data class CheckAndGetStatus(
    @SerializedName("can_open_live")
    val canOpenLive: Boolean,   //是否可以开播
    val reason: String?         //如果不能开播这里是原因
)
