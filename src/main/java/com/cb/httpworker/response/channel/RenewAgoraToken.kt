package com.cb.httpworker.response.channel

import annotation.JsonName

/**
 * Carries only the rtc_token value, which is declared non-null.
 */
data class RenewAgoraToken(
    @JsonName("rtc_token") val rtcToken:String
)
