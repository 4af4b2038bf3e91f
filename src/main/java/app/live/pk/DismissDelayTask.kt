package app.live.pk

import kotlinx.coroutines.delay

/**
 * 延迟 300 毫秒后开始滚动播报。
 */
class DismissDelayTask(
    private val fragment: PkTopUsersFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        // Cancelling the coroutine within 300 ms leaves the broadcast line still.
        delay(300L)

        fragment.binding.broadcastScroll.startAutoScroll()
    }
}
