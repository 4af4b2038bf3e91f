package com.cb.global.notify.model

import com.google.gson.annotations.SerializedName
/**
 * 赠送者用户信息
 *
 */
data class SenderUserInfo(
    @SerializedName("user_id")
    val userId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("user_image")
    val userImage: String,

    @SerializedName("level")
    val level: Int = 1,

    @SerializedName("vip")
    val vip: Int = 1,
)
