/*
 * Gson-mapped summary returned when a live ends: level change, audience and gift counts, duration,
 * charm and optional toast keys.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName
data class FinishRoomResponse(
    @SerializedName("origin_level") val originLevel: Int,   //开播前主播等级
    @SerializedName("current_level") val currentLevel: Int, //主播当前等级（直播结束后）
    @SerializedName("next_level") val nextLevel: Int,     //主播升级信息
    val eran: String,
    @SerializedName("distance_next_level_progress") val distanceNextLevelProgress: Float, // 升级进度
    @SerializedName("finish_reason") val finishReason: String,
    @SerializedName("finish_reason_key") val finishReasonKey: String?,
    @SerializedName("audience_count") val audienceCount: String,
    @SerializedName("new_follow_count") val newFollowCount: String,
    @SerializedName("gift_sender_count") val giftSenderCount: String,
    @SerializedName("active_users") val activeUsers: List<ActiveUser>?,
    @SerializedName("system_time") val systemTime: Long,
    @SerializedName("live_duration") val liveDuration: Long,//直播时长
    @SerializedName("charm_num") val charmNum: Int,      //魅力值
    @SerializedName("finish_toast_key") val finishToastKey: String?,
    @SerializedName("audience_toast_key") val audienceToastKey: String?
)
