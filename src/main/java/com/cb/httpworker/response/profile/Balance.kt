package com.cb.httpworker.response.profile

import Q7.b_2

/**
 * Both balances are strings, not numbers; parse them before comparing or summing.
 */
data class Balance(
    @b_2("coin_balance")
    val coinBalance: String,
    @b_2("integral_balance")
    val integralBalance: String
)
