package com.cb.httpworker.response.backpack

import annotation.JsonName

/**
 * All fields are declared non-null, unlike the nullable list in BackPackGiftResponse that holds
 * these.
 */
data class BackPackGift(
    @JsonName("pack_id") val packId:Int,
    @JsonName("pack_type") val packType:Int,
    @JsonName("gift_img") val giftImg:String,
    @JsonName("gift_name_key") val giftNameKey:String,
    @JsonName("gift_count") val giftCount:Int,
    @JsonName("gift_deadline_day") val giftDeadlineDay:Int,
    @JsonName("gift_deadline_key") val giftDeadlineKey:String,
    @JsonName("gift_is_expire") val giftIsExpire:Boolean,
)
