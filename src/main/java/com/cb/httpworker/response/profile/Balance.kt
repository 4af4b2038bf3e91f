/*
 * Gson maps the coin_balance and integral_balance JSON keys onto two string balances.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("coin_balance")
    val coinBalance: String,
    @SerializedName("integral_balance")
    val integralBalance: String
)
