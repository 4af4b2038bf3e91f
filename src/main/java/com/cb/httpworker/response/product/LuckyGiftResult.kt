/*
 * Carries a lucky gift outcome; Gson fills both fields from the JSON keys given in SerializedName.
 */
package com.cb.httpworker.response.product

import com.google.gson.annotations.SerializedName

data class LuckyGiftResult(
        @SerializedName("lucky_back_num") val luckyBackNum: String?,
        @SerializedName("win_type_v2") val winType: Int
)
