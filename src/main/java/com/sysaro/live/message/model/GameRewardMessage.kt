/*
 * Data class for a game reward room message, carrying the streamer, user, game icon, reward count
 * and win type.
 */
package com.sysaro.live.message.model

import live.room.ui.ChatUiHelper

import android.content.Context
import android.widget.TextView
import com.sysaro.live.model.GameAnimItemModel
import messaging.MessageType

@MessageType(messageTypes = ["game_reward_notify"])
data class GameRewardMessage(
    val anchor_id: Int = 0,
    val avatar: String? = null,
    val back_num: Int = 0,
    val game_icon: String? = null,
    val live_id: String? = null,
    val user_id: Int = 0,
    val user_name: String? = null,
    val win_type: Int = 1,
) : BaseLiveRoomMessage() {

    /**
     * The message is shown on screen only while isGameGlobalMessage is false, so a global notice
     * stays off screen.
     */
    override fun showInScreen(): Boolean {
        return !isGameGlobalMessage()
    }

    /**
     * Builds the chat line by wrapping this message in a GameAnimItemModel and passing it, with
     * the target view, to ChatUiHelper.
     */
    override fun getContent(context: Context, view: TextView): CharSequence {
        return ChatUiHelper.setImageLoadCallback(context, GameAnimItemModel(this), view, true)
    }

    fun isGameGlobalMessage(): Boolean {
        return messageType == "game_reward_global_notify"
    }
}
