package com.cb.httpworker.response.rank

import com.google.gson.annotations.SerializedName
/**
 * 排行榜入口数据
 *
 * @param inLeaderboards 是否在排行榜
 * @param rank 当前排名
 * @param rankGap 距离上一名
 * @param countDown 倒计时
 */
data class RankLiveInfo(
    @SerializedName("in_leaderboards")
    val inLeaderboards: Boolean,
    val rank: Int,
    @SerializedName("rank_gap")
    val rankGap: Int,
    @SerializedName("count_down")
    val countDown: Int,
)
