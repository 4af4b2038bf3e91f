/*
 * Online user count as a string plus a nullable list of RoomUser entries.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName
data class OnlineUserResponse(
    @SerializedName("user_count") val userCount: String,
    val list: List<RoomUser>?
)
