package com.cb.httpworker.response.profile

import Q7.b_2

/**
 * Here coinBalance is a Long, unlike the String field in Balance.
 */
data class CoinerInfo(
    @b_2("coin_balance")
    val coinBalance: Long,
)
