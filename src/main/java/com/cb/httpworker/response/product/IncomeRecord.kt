/*
 * Holds one income entry parsed by Gson; the annotated fields take their values from the
 * snake_case JSON keys named in SerializedName.
 */
package com.cb.httpworker.response.product

import com.google.gson.annotations.SerializedName

data class IncomeRecord(
    val id: String,
    @SerializedName("earn_content")
    val earnContent: String,
    @SerializedName("eran_date")
    val eranDate: Long,
    val eran: String,
    @SerializedName("earn_icon")
    val eranIcon: String,
    val type: Int = 1,
    val extend: Extend? = null
)
