package com.cb.httpworker.response.rank

import android.os.Parcelable
import annotation.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in Intent or Bundle extras.
 */
@Parcelize
data class RankRewardModel(
    @field:JsonName("date_str")
    val dateStr: String?,
    val rank: Int,
    @field:JsonName("reward_count")
    val rewardCount: Int,
) : Parcelable
