/*
 * Describes one received gift decoded by Gson; the key gift_num fills giftCount, and giftPrice is
 * the only numeric field.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName

data class ReceiveGift(
    @SerializedName("gift_img") val giftImg: String,
    @SerializedName("gift_name") val giftName: String,
    @SerializedName("gift_num") val giftCount: String,
    @SerializedName("gift_price") val giftPrice: Int,
)
