package com.cb.httpworker.response.room

import json.JsonName

/**
 * The audience, follow and gift-sender counts arrive as strings, not numbers. activeUsers and the
 * key fields may be null, so callers must check them.
 */
data class FinishRoomResponse(
    @JsonName("origin_level") val originLevel: Int,   //开播前主播等级
    @JsonName("current_level") val currentLevel: Int, //主播当前等级（直播结束后）
    @JsonName("next_level") val nextLevel: Int,     //主播升级信息
    val eran: String,
    @JsonName("distance_next_level_progress") val distanceNextLevelProgress: Float, // 升级进度
    @JsonName("finish_reason") val finishReason: String,
    @JsonName("finish_reason_key") val finishReasonKey: String?,
    @JsonName("audience_count") val audienceCount: String,
    @JsonName("new_follow_count") val newFollowCount: String,
    @JsonName("gift_sender_count") val giftSenderCount: String,
    @JsonName("active_users") val activeUsers: List<ActiveUser>?,
    @JsonName("system_time") val systemTime: Long,
    @JsonName("live_duration") val liveDuration: Long,//直播时长
    @JsonName("charm_num") val charmNum: Int,      //魅力值
    @JsonName("finish_toast_key") val finishToastKey: String?,
    @JsonName("audience_toast_key") val audienceToastKey: String?
)
