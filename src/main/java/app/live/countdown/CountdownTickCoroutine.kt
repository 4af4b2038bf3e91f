/*
 * Shows the countdown bar and rewrites its text about once a second with the time left until a
 * deadline fixed when run starts. It stops once that time reaches zero or the scope stops being
 * active. Each tick measures against the wall clock, so late ticks do not add up to drift.
 */
package app.live.countdown

import android.view.View
import live.room.ui.ViewHelper
import com.sysaro.rank.view.LiveEventRankView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class CountdownTickCoroutine(
    private val view: LiveEventRankView,
    private val durationSeconds: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(
        scope: CoroutineScope,
    ) {
        view.viewBinding.countdownBar.countdownGroup.visibility = View.VISIBLE
        // Multiplying by 1_000L makes the arithmetic Long, so a large durationSeconds does not
        // overflow Int.
        val end = System.currentTimeMillis() + durationSeconds * 1_000L
        while (scope.isActive) {
            // Clamped at zero, so a late tick shows 00:00:00 rather than a negative time.
            val remaining = (end - System.currentTimeMillis()).coerceAtLeast(0L)
            view.viewBinding.countdownBar.countdownText.text = formatDurationLabel(remainingMillis = remaining)
            // The break comes after the label is written, so the final zero label is always shown.
            if (remaining <= 0L) break
            delay(1_000L)
        }
    }

    private fun formatDurationLabel(remainingMillis: Long): String {
        val remaining = remainingMillis / 1000
        val day = ViewHelper.resolveI18nString("day", "day")
        // Example: 90061 seconds gives hour 25, minute 1 and second 1, so the label becomes 1, the
        // day label, then 01:01:01.
        val hour = remaining / 3600
        val minute = (remaining % 3600) / 60
        val second = remaining % 60
        // More than 24 hours left: prefix the number of days
        return if (hour <= 24) {
            String.format("%02d:%02d:%02d", hour, minute, second)
        } else {
            String.format("%d$day %02d:%02d:%02d", hour / 24, hour % 24, minute, second)
        }
    }
}
