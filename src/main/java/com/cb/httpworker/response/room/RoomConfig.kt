/*
 * Carries room settings decoded by Gson from snake_case keys; the price and audit count are Int,
 * and systemTime is a Long.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName

data class RoomConfig(
    @SerializedName("private_room_price") val privateRoomPrice: Int,
    @SerializedName("room_cover") val roomCover: String,
    @SerializedName("room_name") val roomName: String,
    @SerializedName("live_stream_audit_times") val liveStreamAuditTimes: Int,
    @SerializedName("system_time") val systemTime: Long
)
