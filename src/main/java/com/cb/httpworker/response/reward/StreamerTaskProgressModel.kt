package com.cb.httpworker.response.reward

import annotation.JsonName

/**
 * taskProgress defaults to empty but is still nullable, so check for null.
 */
data class StreamerTaskProgressModel(
    @field:JsonName("task_progress")
    val taskProgress: List<StreamerTaskItemModel>? = emptyList(),
    @field:JsonName("is_new_streamer")
    val isNewStreamer: Boolean = false,//任务新手主播
    @field:JsonName("is_streamer")
    val isStreamer: Boolean = false,
)
