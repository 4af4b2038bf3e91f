package com.cb.global.message.model

import app.annotation.JsonName

/**
 * JSON keys are snake_case and both fields are non-nullable.
 */
data class SystemMessageGiftInfoModel(
    @JsonName("gift_name_key")
    val giftNameKey: String,

    @JsonName("gift_num")
    val giftNum: Int
)
