package com.sysaro.live.model

import com.sysaro.live.message.model.GameRewardMessage

data class GameAnimItemModel(val gameRewardMessage: GameRewardMessage) : AnimItemModel {
    /**
     * A null icon yields "game_null"; rewards with the same icon share a tag.
     */
    override val tag: String
        get() = "game_" + gameRewardMessage.game_icon
    override val backNum: Int
        get() = gameRewardMessage.back_num
    /**
     * Null message fields display as empty strings.
     */
    override val displayAvatar: String
        get() = gameRewardMessage.avatar ?: ""
    override val displayIconUrl: String
        get() = gameRewardMessage.game_icon ?: ""
    override val displayName: String
        get() = gameRewardMessage.user_name ?: ""
    override val winType: Int
        get() = gameRewardMessage.win_type
    /**
     * Game rewards are never lucky rewards.
     */
    override val isLuckyReward: Boolean
        get() = false
}
