package com.cb.httpworker.response.reward

import annotation.JsonName

/**
 * task defaults to empty but is still nullable, so check for null.
 */
data class StreamerTaskModel(
    val task: List<StreamerTaskItemModel>? = emptyList(),
    @field:JsonName("count_down")
    val countDown: Long = 0,
    @field:JsonName("is_new_streamer")
    val isNewStreamer: Boolean = false,//任务新手主播
    @field:JsonName("is_streamer")
    val isStreamer: Boolean = false,
)
