/*
 * Shows a PK battle timer in two phases, a main countdown and then a chat countdown, each updating
 * the time text once a second. Both end times are fixed from the wall clock at the start, and the
 * remaining time is recomputed on every tick, so delay drift does not build up in the shown value.
 * In the last 16 seconds of the main phase each tick also pops a digit-image overlay. At zero the
 * overlay is hidden and DelayedUpdateAction is launched on the fragment's lifecycleScope. After
 * both phases the live flag decides whether the user view model ends the PK.
 */
package app.live.pk

import android.animation.AnimatorSet
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.events2.AppHolder
import app.live.R
import app.live.databinding.PkBattleBinding
import app.math.TensorOps
import app.span.CoinIconSpan
import com.cb.httpworker.response.live.LivePKInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.room.ui.ViewHelper

internal class PkCountdown(
    private val info: LivePKInfo,
    private val fragment: LivePkFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val timeLeftMs = info.leftTime()
        val chatLeftMs = info.leftChatTime()
        var countdownEnd = System.currentTimeMillis() + timeLeftMs
        // Both ends share one start time, so with 60000 and 90000 ms the chat phase shows about 30
        // seconds; if chatLeftMs is not larger, the chat loop exits on its first check.
        var chatEnd = System.currentTimeMillis() + chatLeftMs
        val binding = fragment.binding as PkBattleBinding

        // Icon in front of the timer text
        val clockDrawable = fragment.resources.getDrawable(R.drawable.bg_coin_top)
        // setCompoundDrawablesRelative draws with the bounds already set on the drawable, so they
        // are set to the intrinsic size first.
        clockDrawable?.setBounds(0, 0, clockDrawable.intrinsicWidth, clockDrawable.intrinsicHeight)
        binding.timeText.setCompoundDrawablesRelative(clockDrawable, null, null, null)
        ViewHelper.hide(binding.chestIcon)

        // Main countdown
        while (scope.isActive) {
            val remaining = countdownEnd - System.currentTimeMillis()
            if (remaining <= 0L) {
                ViewHelper.hide(binding.countdownView)
                ViewHelper.hide(binding.lottieView)
                // This is launched on the fragment's lifecycleScope rather than on scope, so its
                // lifetime follows the fragment.
                fragment.lifecycleScope.launch { DelayedUpdateAction(fragment).run() }
                break
            }

            // 15999 ms still gives 15 whole seconds, so the overlay shows 15 down to 1; below 1000
            // ms seconds is 0 and the overlay is not redrawn.
            if (remaining <= 15999L) {
                val seconds = (remaining / 1000L).toInt()
                if (fragment.context != null && seconds != 0) {
                    // 5 seconds and below switch to SMALL_NUMBER_DRAWABLES and start the lottie animation.
                    val digitMap = if (seconds <= 5) LivePkFragment.SMALL_NUMBER_DRAWABLES else LivePkFragment.NUMBER_DRAWABLES
                    val spannable = SpannableString(seconds.toString())
                    var beginIdx = 0
                    // Each digit gets a one-character span, so "12" gets spans 0 to 1 and 1 to 2;
                    // a character missing from the map stays plain text.
                    for (char in spannable) {
                        val endIdx = beginIdx + 1
                        (digitMap[char] as Int?)?.let { resId ->
                            val d = fragment.resources.getDrawable(resId)
                            d?.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                            d?.let { spannable.setSpan(CoinIconSpan(it), beginIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                        }
                        beginIdx = endIdx
                    }
                    binding.countdownView.text = spannable
                    binding.countdownView.visibility = View.VISIBLE
                    val animator = AnimatorSet().apply {
                        playSequentially(
                            TensorOps.createScaleAnimator(binding.countdownView, 200L, 0.0f, 1.1f),
                            TensorOps.createScaleAnimator(binding.countdownView, 40L, 0.9f),
                            TensorOps.createScaleAnimator(binding.countdownView, 40L, 1.0f)
                        )
                    }
                    animator.start()
                    if (seconds <= 5) {
                        binding.lottieView.visibility = View.VISIBLE
                        binding.lottieView.playAnimation()
                    }
                }
                binding.chestIcon.visibility = View.VISIBLE
            }

            // Integer division truncates, so 125400 ms shows 02:05.
            val totalSec = (remaining / 1000).toInt()
            val min = totalSec / 60
            val sec = totalSec % 60
            val formatted = String.format("%02d:%02d", min, sec)
            binding.timeText.text = formatted
            delay(1000L)
        }

        // Clear compound drawables for chat phase
        binding.timeText.setCompoundDrawablesRelative(null, null, null, null)

        // Chat countdown
        while (scope.isActive) {
            val remaining = chatEnd - System.currentTimeMillis()
            if (remaining <= 0L) break

            val pkBinding = fragment.binding as PkBattleBinding
            val totalSec = (remaining / 1000).toInt()
            val min = totalSec / 60
            val sec = totalSec % 60
            val formatted = String.format("%02d:%02d", min, sec)
            pkBinding.timeText.text = formatted
            delay(1000L)
        }

        // Pass the user's live flag on once both countdowns are over
        val isLive = AppHolder.getInstance().isLive()
        // endPk is only called with true.
        if (isLive) {
            val viewModel = fragment.userViewModel
            viewModel.endPk(isLive)
        }
    }
}
