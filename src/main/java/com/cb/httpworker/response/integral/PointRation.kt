package com.cb.httpworker.response.integral

import com.google.gson.annotations.SerializedName
/**
 * 积分兑换比率和积分提现比率
 */
data class PointRation(
    @SerializedName("withdrawal_ratio") val withdrawalRatio: Float,      // 积分提现比率
    @SerializedName("exchange_ratio") val exchangeRatio: Float,          // 积分兑换比率
    @SerializedName("min_withdrawal") val minWithdrawal: Int,            // 最低提现额
    @SerializedName("min_exchange") val minExchange: Int                 // 最低兑换额
)
