package com.cb.httpworker.response.level

import serialization.JsonField
import com.cb.httpworker.bean.RedirectType

/**
 * Field names follow the JsonField keys, and redirectType decodes into the RedirectType enum.
 */
data class LevelTask(
    val id: String,
    @JsonField("task_img") val taskImg: String,
    @JsonField("task_name") val taskName: String,
    @JsonField("task_desc") val taskDesc: String,
    @JsonField("redirect_type") val redirectType: RedirectType
)
