/*
 * Describes one gift reward parsed by Gson. Only count uses its Kotlin name as the JSON key, and
 * giftIcon may be null.
 */
package com.cb.httpworker.response.reward

import com.google.gson.annotations.SerializedName
data class EventRewardModel(
    @field:SerializedName("content_key")
    val contentKey: String,
    @field:SerializedName("gift_name_key")
    val giftNameKey: String,
    val count: Int,
    @field:SerializedName("gift_icon")
    val giftIcon: String?,

)
