/*
 * Holds a snapshot of live-stream statistics decoded by Gson; eran has no annotation, so its JSON
 * key is the same as its name.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName

data class RealTimeLiveData(
    val eran: String,// 收益
    val duration: String,// 发起直播时长
    @SerializedName("audience_count") val audienceCount: String,// 观众
    @SerializedName("new_follow_count") val newFollowCount: String,// 新增关注
    @SerializedName("gift_sender_count") val giftSenderCount: String,// 送礼人数
    @SerializedName("system_time") val systemTime: Long, // 系统时间
)
