/*
 * Wraps a received gift message and its gift info as an AnimItemModel whose mutable count tracks
 * repeats; the tag, total price and send times are all derived from it.
 */
package com.sysaro.live.model

import app.gift.GiftItemWrapper
import live.room.ui.ViewHelper
import android.text.TextUtils
import com.sysaro.live.message.model.RoomGiftMsg
import gift.GiftItemInfo

data class GiftAnimItemModel(
    val giftItemInfo: GiftItemInfo,
    val message: RoomGiftMsg,
    val local: Boolean = false,
    private val luckyReward: Boolean = false
) : AnimItemModel {

    override fun isLuckyReward(): Boolean = luckyReward

    override fun getWinType(): Int =
        message.luckyInfo?.winType ?: 0
    override fun getTag(): String =
        message.giftInfo?.comboId.let {
            // With no combo id the tag is gift id, sender id and lucky flag, e.g. 12_34_false;
            // otherwise the combo id goes before the flag.
            if (it.isNullOrEmpty()) {
                "${(giftItemInfo as GiftItemWrapper).giftItem.id}_${message.senderUserInfo?.userId}_${luckyReward}"
            } else {
                "${(giftItemInfo as GiftItemWrapper).giftItem.id}_${message.senderUserInfo?.userId}_${it}_${luckyReward}"
            }
        }
    var count: Int = 1
    /**
     * A missing or non-numeric price counts as 1, so count 3 gives a total of 3.
     */
    val totalPrice
        get() = count * (message.giftInfo?.price?.toLongOrNull() ?: 1L)

    override fun getBackNum(): Int =
        message.luckyInfo?.luckyBackNum?.let { ViewHelper.parseIntSafe(it) } ?: 0
    override fun getDisplayAvatar(): String =
        message.senderUserInfo?.userImage ?: ""
    override fun getDisplayIconUrl(): String =
        message.giftInfo?.giftImg ?: ""
    override fun getDisplayName(): String =
        message.senderUserInfo?.name ?: ""

    fun sendTimes(): Int {
        val giftInfo = message.giftInfo ?: return count
        if (TextUtils.isEmpty(giftInfo.comboId)) {
            return count
        }

        // For a combo, count 10 with sendCount 5 gives 2; integer division drops any remainder.
        return count / giftInfo.sendCount
    }
}
