package com.cb.httpworker.response.gift

import json.JsonField
import com.cb.httpworker.response.product.LuckyGiftResult

/**
 * Balance arrives as a string; luckyInfo stays null when lucky_info is absent.
 */
data class SendGiftResult(
    @JsonField("balance") val balance: String,
    @JsonField("server_time_stamp") val serverTimestamp: Long,
    @JsonField("lucky_info") val luckyInfo: LuckyGiftResult? = null
)
