/*
 * Holds a coin balance read from coin_balance as a Long, unlike Balance's string.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName

data class CoinerInfo(
    @SerializedName("coin_balance")
    val coinBalance: Long,
)
