/*
 * Routes a gift animation item to the host's LiveData. A lucky win goes to errorMutable as a copy
 * flagged luckyReward. Every item except a remote one from the current user goes to
 * loadingMutable.
 */
package app.room

import com.sysaro.live.model.GiftAnimItemModel
import session.UserSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

class LuckyGiftAnimCoroutine(
    private val giftItem: GiftAnimItemModel,
    private val host: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val luckyBackNum = giftItem.message.luckyInfo?.luckyBackNum
        // luckyBackNum is parsed with ViewHelper.parseIntSafe. Without luckyInfo or a number, the
        // amount is 0 and no reward is flagged.
        val luckyAmount = if (giftItem.message.luckyInfo != null && luckyBackNum != null) {
            ViewHelper.parseIntSafe(luckyBackNum)
        } else 0
        val winType = giftItem.message.luckyInfo?.winType ?: 0
        // A reward needs both a positive amount and a non-zero winType. For example, an amount of
        // 50 with winType 0 flags nothing.
        if (luckyAmount > 0 && winType != 0) {
            host.errorMutable.value = giftItem.copy(luckyReward = true)
        }
        // Remote gifts sent by the current user are not queued again
        val isOwn = !giftItem.local && giftItem.message.senderUserInfo?.userId == UserSession.getInstance().getUserIdString()
        // Local items are always queued, even when the current user sent them.
        if (!isOwn) {
            host.loadingMutable.value = giftItem
        }
    }
}
