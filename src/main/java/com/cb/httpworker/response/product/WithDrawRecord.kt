/*
 * Holds one withdrawal record; Gson maps account_no, point_num and create_at to camelCase fields,
 * and id can be null.
 */
package com.cb.httpworker.response.product

import com.google.gson.annotations.SerializedName

data class WithDrawRecord(
        val status: Int,
        @SerializedName("account_no")
        val accountNo: String,
        @SerializedName("point_num")
        val pointNum: Long,
        @SerializedName("create_at")
        val createAt: Long,
        @SerializedName("reason")
        val reason: String,
        val id: String?
)
