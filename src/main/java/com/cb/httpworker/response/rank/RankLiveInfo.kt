package com.cb.httpworker.response.rank

import annotation.JsonField

/**
 * 排行榜入口数据
 *
 * @param inLeaderboards 是否在排行榜
 * @param rank 当前排名
 * @param rankGap 距离上一名
 * @param countDown 倒计时
 */
data class RankLiveInfo(
    @JsonField("in_leaderboards")
    val inLeaderboards: Boolean,
    val rank: Int,
    @JsonField("rank_gap")
    val rankGap: Int,
    @JsonField("count_down")
    val countDown: Int,
)
