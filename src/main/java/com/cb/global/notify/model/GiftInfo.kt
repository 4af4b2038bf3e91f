package com.cb.global.notify.model

import app.annotation.JsonName
import com.cb.httpworker.response.product.GiftCategory

/**
 * comboNum is the only mutable field. Prices arrive as strings, and category defaults to HOT_GIFT
 * when not given.
 */
data class GiftInfo(
    @JsonName("id")
    val id: Int,

    @JsonName("send_count")
    val sendCount: Int,

    @JsonName("price")
    val price: String?,

    @JsonName("total_price")
    val totalPrice: String?,

    @JsonName("gift_name")
    val giftName: String?,

    @JsonName("gift_name_key")
    val giftNameKey: String?,

    @JsonName("gift_img")
    val giftImg: String?,

    @JsonName("combo_id")
    val comboId: String?,

    @JsonName("combo_num")
    var comboNum: Int,

    // 礼物分类（默认按热门礼物处理）
    val category: GiftCategory = GiftCategory.HOT_GIFT
)
