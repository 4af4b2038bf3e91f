package com.cb.httpworker.response.integral

import json.JsonField

/**
 * 积分兑换比率和积分提现比率
 */
data class PointRation(
    @JsonField("withdrawal_ratio") val withdrawalRatio: Float,      // 积分提现比率
    @JsonField("exchange_ratio") val exchangeRatio: Float,          // 积分兑换比率
    @JsonField("min_withdrawal") val minWithdrawal: Int,            // 最低提现额
    @JsonField("min_exchange") val minExchange: Int                 // 最低兑换额
)
