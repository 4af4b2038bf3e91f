package com.cb.httpworker.response.user

/**
 * 用户相册实体类
 * */
data class UserAlbum(
    val id: String,
    val img: String
)
