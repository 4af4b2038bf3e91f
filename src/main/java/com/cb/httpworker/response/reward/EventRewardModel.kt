package com.cb.httpworker.response.reward

import annotation.JsonName

/**
 * Only giftIcon may be null; the other three fields are required.
 */
data class EventRewardModel(
    @field:JsonName("content_key")
    val contentKey: String,
    @field:JsonName("gift_name_key")
    val giftNameKey: String,
    val count: Int,
    @field:JsonName("gift_icon")
    val giftIcon: String?,

)
