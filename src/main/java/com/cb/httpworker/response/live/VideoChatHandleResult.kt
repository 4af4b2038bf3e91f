/*
 * Holds a video-chat request's seat assignment and RTC token, and exposes its punishment fields
 * through BanModel.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.user.BanModel

data class VideoChatHandleResult(
    val seat_id: Int = 1,
    val seat_index: Int = 1,
    @field:SerializedName("rtc_token")
    val rtcToken: String? = null,
    @JvmField val end_time: Long,
    @JvmField val punish_type: Int,
    @JvmField val punish_reason: Int,
) : BanModel {
    override fun getEnd_time() = end_time
    override fun getPunish_type() = punish_type
    override fun getPunish_reason() = punish_reason
    /**
     * The reason key and the ban check are delegated to BanModel's default implementations,
     * passing this object.
     */
    override fun getReasonKey(): String = BanModel.DefaultImpls.getReasonKey(this)
    override fun isBan() = BanModel.DefaultImpls.isBan(this)
}
