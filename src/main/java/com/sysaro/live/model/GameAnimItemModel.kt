/*
 * Adapts a GameRewardMessage to AnimItemModel; each getter reads one message field, turning null
 * strings into empty ones, and the lucky-reward check is always false.
 */
package com.sysaro.live.model

import com.sysaro.live.message.model.GameRewardMessage

data class GameAnimItemModel(val gameRewardMessage: GameRewardMessage) : AnimItemModel {
    /**
     * The tag is built from the icon URL, so rewards with the same game icon share a tag; a null
     * icon yields game_null.
     */
    override fun getTag(): String =
        "game_" + gameRewardMessage.game_icon
    override fun getBackNum(): Int =
        gameRewardMessage.back_num
    override fun getDisplayAvatar(): String =
        gameRewardMessage.avatar ?: ""
    override fun getDisplayIconUrl(): String =
        gameRewardMessage.game_icon ?: ""
    override fun getDisplayName(): String =
        gameRewardMessage.user_name ?: ""
    override fun getWinType(): Int =
        gameRewardMessage.win_type
    override fun isLuckyReward(): Boolean =
        false
}
