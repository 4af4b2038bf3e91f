/*
 * Carries task progress items in the same item model as the task list, with the same streamer
 * flags and no countdown.
 */
package com.cb.httpworker.response.reward

import com.google.gson.annotations.SerializedName
/**
 * A missing "task_progress" key yields the empty list, but an explicit null still parses as null.
 */
data class StreamerTaskProgressModel(
    @field:SerializedName("task_progress")
    val taskProgress: List<StreamerTaskItemModel>? = emptyList(),
    @field:SerializedName("is_new_streamer")
    val isNewStreamer: Boolean = false,//任务新手主播
    @field:SerializedName("is_streamer")
    val isStreamer: Boolean = false,
)
