/*
 * Gson model of a sent gift: its id and count, prices kept as strings, its name or name key, its
 * image and combo data.
 */
package com.cb.global.notify.model

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.product.GiftCategory

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then keeps these
 * defaults, including category HOT_GIFT, for keys missing from the JSON. comboNum is the only var.
 */
data class GiftInfo(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("send_count")
    val sendCount: Int = 0,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("total_price")
    val totalPrice: String? = null,

    @SerializedName("gift_name")
    val giftName: String? = null,

    @SerializedName("gift_name_key")
    val giftNameKey: String? = null,

    @SerializedName("gift_img")
    val giftImg: String? = null,

    @SerializedName("combo_id")
    val comboId: String? = null,

    @SerializedName("combo_num")
    var comboNum: Int = 0,

    // 礼物分类（默认按热门礼物处理）
    val category: GiftCategory = GiftCategory.HOT_GIFT
)
