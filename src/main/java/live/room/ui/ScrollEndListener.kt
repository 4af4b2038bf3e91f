package live.room.ui

import com.cb.global.view.AutoScrollView
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.AutoScrollListener
import kotlin.coroutines.resume

/**
 * Waits on a task card whose name scrolls: once the scroll has reached the end, the card stays
 * three seconds (as DelayedNotifyTask does for a name that fits), then the suspended card
 * coroutine goes on.
 */
class ScrollEndListener(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Any?>,
) : AutoScrollListener {
    override fun onScrollEnd(view: AutoScrollView, scrolled: Boolean) {
        scope.launch {
            delay(3000L)
            if (continuation.isActive) {
                continuation.resume(Any())
            }
        }
    }
}
