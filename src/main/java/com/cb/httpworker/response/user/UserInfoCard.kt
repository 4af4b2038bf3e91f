/*
 * Extends User with counters and flags for a user card; Gson reads JSON key score into sent and
 * following_count into followCount, and liveId defaults to null when omitted.
 */
package com.cb.httpworker.response.user

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class UserInfoCard(
    @SerializedName("fans_count")
    var fansCount: Int,
    @SerializedName("following_count")
    val followCount: Int,
    val earning: String,
    @SerializedName("score")
    val sent: String,
    @SerializedName("is_follow")
    var isFollow: Boolean,
    @SerializedName("is_contract")
    val isContract: Boolean,
    @SerializedName("live_id")
    val liveId: String? = null
) : User()
