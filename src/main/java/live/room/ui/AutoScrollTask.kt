/*
 * Runs as a coroutine block that waits half a second and then starts automatic scrolling on the
 * binding's scroll view, which must be an AutoScrollView or the cast throws.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.cb.global.view.AutoScrollView
import kotlinx.coroutines.delay
import layouts.AvatarBinding

class AutoScrollTask(private val binding: AvatarBinding, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(500L)
        (binding.scrollView as AutoScrollView).startAutoScroll()
    }
}
