/*
 * Describes one streamer task parsed by Gson. It is also reused for that task's progress steps, so
 * a task can hold nested items of its own type.
 */
package com.cb.httpworker.response.reward

import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps the defaults
 * for absent keys, for example taskStatus 1. taskIcon reads "task_icon" or "icon", and only
 * taskStatus and rewardCount can change after parsing.
 */
data class StreamerTaskItemModel(
    @field:SerializedName("task_id")
    val taskId: Int = 0,
    @field:SerializedName("task_status")
    var taskStatus: Int = 1,
    @field:SerializedName("task_name_key")
    val taskNameKey: String? = null,
    @field:SerializedName("task_desc_key")
    val taskDescKey: String? = null,
    @field:SerializedName("reward_count")
    var rewardCount: Int = 0,
    @field:SerializedName("target_value")
    val targetValue: Int = 0,
    @field:SerializedName("current_value")
    val currentValue: Int = 0,
    @field:SerializedName("progress")
    val progress: List<StreamerTaskItemModel>? = null,
    @field:SerializedName("progress_key")
    val progressKey: String? = null,
    @field:SerializedName("task_icon", alternate = ["icon"])
    val taskIcon: String? = null,
    val rule: List<String>? = null,
    @field:SerializedName("jump_type")
    val jumpType: TaskJumpModel? = null,
)
