/*
 * Holds a send-gift reply, mapped by Gson from snake_case keys; lucky-gift details may be absent,
 * so luckyInfo is nullable.
 */
package com.cb.httpworker.response.gift

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.product.LuckyGiftResult

data class SendGiftResult(
    @SerializedName("balance") val balance: String,
    @SerializedName("server_time_stamp") val serverTimestamp: Long,
    @SerializedName("lucky_info") val luckyInfo: LuckyGiftResult? = null
)
