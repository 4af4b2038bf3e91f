/*
 * Gson-mapped record: two optional user ids plus an integer amount.
 */
package com.cb.httpworker.response.product

import com.google.gson.annotations.SerializedName
data class Extend(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("trans_user_id")
    val transUserId: String?,
    val amount: Int
)
