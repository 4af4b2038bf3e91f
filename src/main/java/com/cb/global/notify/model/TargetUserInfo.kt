package com.cb.global.notify.model

import app.annotation.JsonName

/**
 * 接收者用户信息
 *
 */
data class TargetUserInfo(
    @JsonName("user_id")
    val userId: String = "",

    @JsonName("name")
    val name: String = "",

    @JsonName("user_image")
    val userImage: String = "",

    val level: Int = 1,

    val vip: Int = 1,

    // 接收者热度值
    @JsonName("hot_value")
    val hotValue: Int = 0
)
