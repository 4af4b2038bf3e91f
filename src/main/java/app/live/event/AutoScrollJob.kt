package app.live.event

import app.ui.base.BindingFragment
import databinding.LiveRoomFragment2Binding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Turns the event pager to its next page every few seconds, from the last page back to the first,
 * until the job is cancelled (LiveRoomFragment2.updateCountdown, or the fragment's lifecycle).
 */
class AutoScrollJob(
    private val fragment: BindingFragment<LiveRoomFragment2Binding>,
    private val totalSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(INTERVAL_MS)
            val pager = fragment.binding.pager
            pager.currentItem = (pager.currentItem + 1) % totalSize
        }
    }

    private companion object {
        const val INTERVAL_MS = 3000L
    }
}
