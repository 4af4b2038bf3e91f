/*
 * Wraps a nullable list of grab users with total, claim_count and duration values.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName

data class GrabUsersResponse(
    val list: List < GrabUserModel >? = emptyList(),
    val total: Int = 0,
    @SerializedName("claim_count")
    val claimCount: Int = 0,
    val duration: Int = 0
)
