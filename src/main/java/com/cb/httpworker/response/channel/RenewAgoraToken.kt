/*
 * Carries the renewed RTC token that Gson reads from the rtc_token key.
 */
package com.cb.httpworker.response.channel

import com.google.gson.annotations.SerializedName
data class RenewAgoraToken(
    @SerializedName("rtc_token") val rtcToken:String
)
