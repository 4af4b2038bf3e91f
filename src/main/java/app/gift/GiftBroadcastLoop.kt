/*
 * Runs as a suspend block. It first shows one default announcement built from the gift's rebate
 * and income ratios, then repeats rounds while the scope is active, with one win announcement per
 * ranking entry in the fragment's pendingGifts. Each announcement is written into the switcher's
 * next view and shown with showNext. The loop then delays for the time returned by
 * awaitScrollReset for that view, and it also waits intervalMillis after each round.
 */
package app.gift

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.format.LifecycleScopes
import live.room.ui.ViewHelper.resolveI18nString
import session.UserSession
import app.ui.binding.AutoScrollBinding
import app.span.AvatarSpan
import app.span.CoinIconSpan
import util.DimensionUtils
import com.cb.httpworker.response.product.GiftItem
import com.cb.httpworker.response.product.GiftRankModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Cycles the gift panel's broadcast switcher through the lucky-gift announcements. */
class GiftBroadcastLoop(
    private val ownerFragment: GiftPanelFragment,
    private val gift: GiftItem,
    private val intervalMillis: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /** Waits for the posted scroll reset; it resumes with the time in ms to wait after it. */
    private suspend fun GiftPanelFragment.awaitScrollReset(holder: AutoScrollBinding): Long =
        (suspendCoroutineUninterceptedOrReturn<Any?> { GiftPanelFragment.awaitScrollReset(this, holder, it) } as Number).toLong()

    suspend fun run(scope: CoroutineScope) {
        // If the next view's tag is not an AutoScrollBinding, run returns before anything is
        // shown.
        val nextHolder = ownerFragment.binding.switcher.nextView.tag as? AutoScrollBinding ?: return
        val announceTemplate = resolveI18nString("lucky_default_broadcast", "lucky_default_broadcast")
        // %.0f rounds to a whole number, for example 12.6 becomes "13%". The two strings fill the
        // template's first and second slots.
        val milestones = String.format("%.0f", gift.rebateRatio) + "%"
        val payoff = String.format("%.0f", gift.incomeRatio) + "%"
        nextHolder.label.text = String.format(announceTemplate, milestones, payoff)
        ownerFragment.binding.switcher.showNext()
        // The next text is not set until the scroll reset has resumed and the returned time has
        // also passed.
        delay(ownerFragment.awaitScrollReset(nextHolder))
        while (scope.isActive) {
            @Suppress("UNCHECKED_CAST")
            var daily: List<GiftRankModel> = ownerFragment.pendingGifts as List<GiftRankModel>
            // With five or fewer entries, all are shown in list order. The shuffle works on a
            // copy, so pendingGifts itself is not reordered.
            if (daily.size > 5) {
                // Announce a random pick of five entries per round
                val shuffled = daily.toMutableList()
                shuffled.shuffle()
                daily = shuffled.subList(0, 5)
            }
            for (model in daily) {
                // The tag is checked again for each entry, and a missing tag ends the whole run,
                // not just this round.
                val holder = ownerFragment.binding.switcher.nextView.tag as? AutoScrollBinding ?: return
                val context = ownerFragment.requireContext()
                val winTemplate = resolveI18nString("lucky_win_broadcast", "lucky_win_broadcast")
                val userName = model.userName
                val amount = LifecycleScopes.formatNumber(model.income.toString())
                val announceText = String.format(winTemplate, userName, amount)
                val markedUp = SpannableString(announceText)
                // The 11 in payIdx + 11 is the length of "{coin icon}", so the span covers exactly
                // that placeholder. Only its first occurrence gets the 12dp diamond.
                val payIdx = announceText.indexOf("{coin icon}")
                if (payIdx >= 0) {
                    val payIcon = context.resources.getDrawable(
                        R.drawable.icon_diamond,
                    )
                    payIcon.setBounds(
                        0,
                        0,
                        DimensionUtils.dpToPx(12, context),
                        DimensionUtils.dpToPx(12, context)
                    )
                    markedUp.setSpan(
                        CoinIconSpan(
                            iconDrawable = payIcon
                        ),
                        payIdx,
                        payIdx + 11,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The whole label turns orange when the entry's userId matches the logged-in user,
                // and white otherwise.
                val mine = model.userId == UserSession.getInstance().userIdString
                val pickedColor = if (mine) R.color.orange_e65a0f else R.color.white_ffffff
                holder.label.setTextColor(context.resources.getColor(pickedColor))
                val giftPos = announceText.indexOf("{gift icon}")
                if (giftPos >= 0) {
                    // A null image URL becomes an empty string. gift_default_loading is given to
                    // AvatarSpan as its defaultDrawable, and the 11 is again the placeholder's
                    // length.
                    val giftUrl = model.giftImageUrl ?: ""
                    val giftIcon = context.resources.getDrawable(
                        R.drawable.gift_default_loading,
                    )
                    giftIcon.setBounds(
                        0,
                        0,
                        DimensionUtils.dpToPx(16, context),
                        DimensionUtils.dpToPx(16, context)
                    )
                    markedUp.setSpan(
                        AvatarSpan(
                            url = giftUrl,
                            targetView = holder.label,
                            defaultDrawable = giftIcon,
                            size = DimensionUtils.dpToPx(16, context),
                            circleCrop = false,
                        ),
                        giftPos,
                        giftPos + 11,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The label reads: an avatar span on one space, a plain space, then the marked-up
                // announcement. The avatar is circle-cropped and the gift icon is not.
                val combined = SpannableStringBuilder()
                val face = SpannableString(" ")
                val face2 = (model.avatar ?: "")
                val placeHolder = context.resources.getDrawable(
                    R.drawable.child_bg,
                )
                placeHolder.setBounds(
                    0,
                    0,
                    DimensionUtils.dpToPx(16, context),
                    DimensionUtils.dpToPx(16, context)
                )
                face.setSpan(
                    AvatarSpan(
                        url = face2,
                        targetView = holder.label,
                        defaultDrawable = placeHolder,
                        size = DimensionUtils.dpToPx(16, context),
                        circleCrop = true,
                    ),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                combined.append(face)
                combined.append(" ")
                combined.append(markedUp)
                holder.label.text = combined
                ownerFragment.binding.switcher.showNext()
                delay(ownerFragment.awaitScrollReset(holder))
            }
            // With an empty pendingGifts, each round is only this wait.
            delay(intervalMillis)
        }
    }
}
