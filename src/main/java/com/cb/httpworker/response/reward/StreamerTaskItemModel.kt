package com.cb.httpworker.response.reward

import annotation.JsonName

/**
 * Every field has a default, so absent keys keep it; taskStatus starts at 1. taskIcon reads
 * "task_icon" or "icon". taskStatus and rewardCount are mutable, which changes equals and
 * hashCode.
 */
data class StreamerTaskItemModel(
    @field:JsonName("task_id")
    val taskId: Int = 0,
    @field:JsonName("task_status")
    var taskStatus: Int = 1,
    @field:JsonName("task_name_key")
    val taskNameKey: String? = null,
    @field:JsonName("task_desc_key")
    val taskDescKey: String? = null,
    @field:JsonName("reward_count")
    var rewardCount: Int = 0,
    @field:JsonName("target_value")
    val targetValue: Int = 0,
    @field:JsonName("current_value")
    val currentValue: Int = 0,
    @field:JsonName("progress")
    val progress: List<StreamerTaskItemModel>? = null,
    @field:JsonName("progress_key")
    val progressKey: String? = null,
    @field:JsonName("task_icon", alternate = ["icon"])
    val taskIcon: String? = null,
    val rule: List<String>? = null,
    @field:JsonName("jump_type")
    val jumpType: TaskJumpModel? = null,
)
