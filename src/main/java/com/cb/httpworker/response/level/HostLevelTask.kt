package com.cb.httpworker.response.level

import json.JsonName
import com.cb.httpworker.bean.RedirectType

/**
 * Task entry. Name and description each come as nullable text and nullable key, while redirectType
 * is required.
 */
data class HostLevelTask(
    val id:String,
    @JsonName("task_img")
    val taskImg:String,
    @JsonName("task_name")
    val taskName: String?,
    @JsonName("task_name_key")
    val taskNameKey: String?,
    @JsonName("task_desc")
    val taskDesc: String?,
    @JsonName("task_desc_key")
    val taskDescKey: String?,
    @JsonName("redirect_type")
    val redirectType: RedirectType
)
