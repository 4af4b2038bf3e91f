/*
 * Filled from an item's "jump_type" object; missing keys leave type 1 and waitTime 0.
 */
package com.cb.httpworker.response.reward

import com.google.gson.annotations.SerializedName
data class TaskJumpModel(
    val type: Int = 1,
    @field:SerializedName("wait_time")
    val waitTime: Int = 0
)
