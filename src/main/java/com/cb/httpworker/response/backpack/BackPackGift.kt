/*
 * Describes one backpack gift as Gson reads it from JSON, with each SerializedName key mapping a
 * snake_case field onto a property.
 */
package com.cb.httpworker.response.backpack

import com.google.gson.annotations.SerializedName
data class BackPackGift(
    @SerializedName("pack_id") val packId:Int,
    @SerializedName("pack_type") val packType:Int,
    @SerializedName("gift_img") val giftImg:String,
    @SerializedName("gift_name_key") val giftNameKey:String,
    @SerializedName("gift_count") val giftCount:Int,
    @SerializedName("gift_deadline_day") val giftDeadlineDay:Int,
    @SerializedName("gift_deadline_key") val giftDeadlineKey:String,
    @SerializedName("gift_is_expire") val giftIsExpire:Boolean,
)
