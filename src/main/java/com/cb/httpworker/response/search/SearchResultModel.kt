/*
 * Describes one user found by search; @SerializedName maps snake_case JSON keys onto camelCase
 * properties.
 */
package com.cb.httpworker.response.search

import com.google.gson.annotations.SerializedName

data class SearchResultModel(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_name")
    val userName: String?,
    val avatar: String?,
    val country: String?,
    val age: Int,
    val gender: Int,
    val level: Int,
    @SerializedName("anchor_level")
    val anchorLevel: Int,
    @SerializedName("is_coiner")
    val isCoiner: Boolean,
    val user_status: Int,
    /**
     * 是否加入家族，true: 已加入，false: 未加入
     */
    val is_join_guild: Boolean
)
