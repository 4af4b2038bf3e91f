/*
 * Waits 60 seconds, then calls PkApplyFragment.sendResponse with false; if the coroutine is
 * cancelled before then, no response is sent.
 */
package app.live.pk

import kotlinx.coroutines.delay

/**
 * 60 秒后以 false 发送响应。
 */
class SeatTimeoutTask(
    private val fragment: PkApplyFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run(): Unit {
        delay(60000L)

        PkApplyFragment.sendResponse(fragment, false)

        return Unit
    }
}
