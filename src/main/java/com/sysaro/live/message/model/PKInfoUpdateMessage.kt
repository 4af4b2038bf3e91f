/*
 * Room message, typed as either pk_info_update or start_pk, that carries PK session state mapped
 * by Gson: the rival room, timing, both sides' scores, the winner and status fields. It is never
 * shown on screen and its content is empty, and isPkStartMessage tells the two types apart.
 */
package com.sysaro.live.message.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.cb.httpworker.response.live.PKScoreInfo
import messaging.MessageType

/**
 * @param targetLiveId 对战的直播间id
 * @param pkId pk会话Id
 * @param pkStartTime pk开始的时间戳
 * @param chatDuration 聊天时长
 * @param system 系统时间
 * @param score 对战双方分数
 * @param winnerId 大于-1为胜者的userId
 */
@MessageType(messageTypes = ["pk_info_update", "start_pk"])
data class PKInfoUpdateMessage(
    @field:SerializedName("target_live_id")
    val targetLiveId: String? = null,
    @field:SerializedName("pk_id") val pkId: String? = null,
    @field:SerializedName("pk_start_time") val pkStartTime: Long = 0,
    val duration: Int = 0,
    @field:SerializedName("chat_duration") val chatDuration: Int,
    @field:SerializedName("system_time") val system: Long,
    val score: List<PKScoreInfo>? = null,
    @field:SerializedName("winer_id") val winnerId: Long = -1,
    val status: Int = 1,
    @field:SerializedName("over_type")
    val isNormal: Int = 1,
) : BaseLiveRoomMessage() {
    override fun getContent(context: Context): CharSequence {
        return ""
    }

    fun isPkStartMessage(): Boolean {
        return messageType == "start_pk"
    }

    override fun showInScreen(): Boolean {
        return false
    }
}
