package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.user.BanModel

/**
 * Seat fields default to 1. The ban fields have no default and must be given.
 */
data class VideoChatHandleResult(
    val seat_id: Int = 1,
    val seat_index: Int = 1,
    @field:SerializedName("rtc_token")
    val rtcToken: String? = null,
    override val end_time: Long,
    override val punish_type: Int,
    override val punish_reason: Int,
) : BanModel
