package app.room

import com.sysaro.live.model.GiftAnimItemModel
import app.store.UserInfoStore
import live.room.ui.ViewHelper

class LuckyGiftAnimCoroutine(
    private val giftItem: GiftAnimItemModel,
    private val host: ScrollHost
) {
    fun run() {
        val luckyBackNum = giftItem.message.luckyInfo?.luckyBackNum
        // No lucky info, or no back number, counts as amount 0, so no animation.
        val luckyAmount = if (giftItem.message.luckyInfo != null && luckyBackNum != null) {
            ViewHelper.parseIntSafe(luckyBackNum)
        } else 0
        val winType = giftItem.message.luckyInfo?.winType ?: 0
        // The animation needs both a positive amount and a nonzero winType.
        if (luckyAmount > 0 && winType != 0) {
            host.luckyGiftLiveData.value = giftItem.copy(showAnim = true)
        }
        // Remote gifts sent by the current user are not queued again
        val isOwn = !giftItem.local && giftItem.message.senderUserInfo?.userId == UserInfoStore.currentUser().userId
        // The queue check is separate from the animation, so a lucky gift can both animate and
        // queue.
        if (!isOwn) {
            host.queueLiveData.value = giftItem
        }
    }
}
