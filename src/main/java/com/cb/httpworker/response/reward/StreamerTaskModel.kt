/*
 * Wraps the streamer task list with a countdown and streamer flags; all fields default, so Gson
 * keeps them for absent keys.
 */
package com.cb.httpworker.response.reward

import com.google.gson.annotations.SerializedName
/**
 * A missing "task" key yields the empty list, but an explicit JSON null still sets task to null.
 */
data class StreamerTaskModel(
    val task: List<StreamerTaskItemModel>? = emptyList(),
    @field:SerializedName("count_down")
    val countDown: Long = 0,
    @field:SerializedName("is_new_streamer")
    val isNewStreamer: Boolean = false,//任务新手主播
    @field:SerializedName("is_streamer")
    val isStreamer: Boolean = false,
)
