/*
 * Gson model of one host level task, read from snake_case JSON keys.
 */
package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.bean.RedirectType

/**
 * Name and description each come as plain text or as a key, all nullable; redirect_type is parsed
 * by Gson into RedirectType.
 */
data class HostLevelTask(
    val id:String,
    @SerializedName("task_img")
    val taskImg:String,
    @SerializedName("task_name")
    val taskName: String?,
    @SerializedName("task_name_key")
    val taskNameKey: String?,
    @SerializedName("task_desc")
    val taskDesc: String?,
    @SerializedName("task_desc_key")
    val taskDescKey: String?,
    @SerializedName("redirect_type")
    val redirectType: RedirectType
)
