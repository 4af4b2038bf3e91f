package com.cb.httpworker.response.level

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.bean.RedirectType

/**
 * Field names follow the SerializedName keys, and redirectType decodes into the RedirectType enum.
 */
data class LevelTask(
    val id: String,
    @SerializedName("task_img") val taskImg: String,
    @SerializedName("task_name") val taskName: String,
    @SerializedName("task_desc") val taskDesc: String,
    @SerializedName("redirect_type") val redirectType: RedirectType
)
