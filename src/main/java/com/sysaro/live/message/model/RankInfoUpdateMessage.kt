package com.sysaro.live.message.model

import Q7.b_2
import android.content.Context
import messaging.MessageType

/**
 * Every field lacks a default, so each must be supplied when built.
 */
@MessageType(messageType = "rank_streamer_info")
data class RankInfoUpdateMessage(
        @field:b_2("in_leaderboards")
        val inLeaderboards: Boolean,
        val rank: Int,
        @field:b_2("rank_gap")
        val rankGap: Int,
        @field:b_2("count_down")
        val countDown: Int
) : BaseLiveRoomMessage() {
    /**
     * Always hidden, and getContent always returns an empty string.
     */
    override fun showInScreen(): Boolean {
        return false
    }

    override fun getContent(context: Context): CharSequence {
        return ""
    }
}
