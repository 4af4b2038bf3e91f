package com.cb.global.notify.model

import com.google.gson.annotations.SerializedName
/**
 * 接收者用户信息
 *
 */
data class TargetUserInfo @JvmOverloads constructor(
    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("user_image")
    val userImage: String = "",

    val level: Int = 1,

    val vip: Int = 1,

    // 接收者热度值
    @SerializedName("hot_value")
    val hotValue: Int = 0
)
