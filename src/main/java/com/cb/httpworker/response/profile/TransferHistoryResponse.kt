/*
 * Wraps a nullable list of transfer records with a nullable next_id value.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName

data class TransferHistoryResponse(
    val list: List<TransferHistoryModel>?,
    @SerializedName("next_id")
    val nextId: String?,
)
