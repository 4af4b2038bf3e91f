/*
 * Holds one ranking reward row that Gson reads from snake_case keys; @Parcelize generates the
 * Parcelable code, so it can travel in a Bundle.
 */
package com.cb.httpworker.response.rank

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankRewardModel(
    @field:SerializedName("date_str")
    val dateStr: String?,
    val rank: Int,
    @field:SerializedName("reward_count")
    val rewardCount: Int,
) : Parcelable
