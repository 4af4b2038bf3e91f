/*
 * Gson-mapped streamer rank update holding the leaderboard flag, the rank, the rank gap and a
 * countdown value. It never appears on screen and its content is an empty string.
 */
package com.sysaro.live.message.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import messaging.MessageType

@MessageType(messageType = "rank_streamer_info")
data class RankInfoUpdateMessage(
        @field:SerializedName("in_leaderboards")
        val inLeaderboards: Boolean,
        val rank: Int,
        @field:SerializedName("rank_gap")
        val rankGap: Int,
        @field:SerializedName("count_down")
        val countDown: Int
) : BaseLiveRoomMessage() {
    override fun showInScreen(): Boolean {
        return false
    }

    override fun getContent(context: Context): CharSequence {
        return ""
    }
}
