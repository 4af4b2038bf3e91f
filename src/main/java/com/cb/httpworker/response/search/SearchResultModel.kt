package com.cb.httpworker.response.search

import Q7.b_2

/**
 * userId is the only non-null String, and no field has a default value.
 */
data class SearchResultModel(
    @b_2("user_id")
    val userId: String,
    @b_2("user_name")
    val userName: String?,
    val avatar: String?,
    val country: String?,
    val age: Int,
    val gender: Int,
    val level: Int,
    @b_2("anchor_level")
    val anchorLevel: Int,
    @b_2("is_coiner")
    val isCoiner: Boolean,
    val user_status: Int,
    /**
     * 是否加入家族，true: 已加入，false: 未加入
     */
    val is_join_guild: Boolean
)
