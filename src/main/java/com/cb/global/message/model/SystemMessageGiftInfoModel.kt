/*
 * Gson model for a gift in a system message: the gift name's localization key and a count.
 */
package com.cb.global.message.model

import com.google.gson.annotations.SerializedName
data class SystemMessageGiftInfoModel(
    @SerializedName("gift_name_key")
    val giftNameKey: String,

    @SerializedName("gift_num")
    val giftNum: Int
)
