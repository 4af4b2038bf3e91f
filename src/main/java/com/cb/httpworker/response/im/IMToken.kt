/*
 * Holds an IM signature read from user_sig, its expire_time, and a nullable user ID.
 */
package com.cb.httpworker.response.im

import com.google.gson.annotations.SerializedName
data class IMToken(
    @SerializedName("user_sig") val imToken: String,
    @SerializedName("expire_time") val expireTime: Long,
    @SerializedName("user_id") val userId: String?
)
