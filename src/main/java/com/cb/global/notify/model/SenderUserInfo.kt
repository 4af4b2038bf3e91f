package com.cb.global.notify.model

import app.annotation.JsonName

/**
 * 赠送者用户信息
 *
 */
data class SenderUserInfo(
    @JsonName("user_id")
    val userId: String,

    @JsonName("name")
    val name: String,

    @JsonName("user_image")
    val userImage: String,

    @JsonName("level")
    val level: Int = 1,

    @JsonName("vip")
    val vip: Int = 1,
)
