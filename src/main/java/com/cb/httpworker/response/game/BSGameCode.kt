/*
 * Gson-mapped response holding a code, the snake_case app_id and app_channel fields, and a gsp
 * number.
 */
package com.cb.httpworker.response.game

import com.google.gson.annotations.SerializedName
data class BSGameCode(
    val code: String? = null,
    @SerializedName("app_id")
    val appId: String? = null,
    @SerializedName("app_channel")
    val appChannel: String? = null,
    val gsp: Int = 301   // 这是默认值
)
