package app.live.pk

import kotlinx.coroutines.delay

/**
 * 60 秒后以 false 发送响应。
 */
class SeatTimeoutTask(private val fragment: PkApplyFragment) {

    suspend fun run(): Unit {
        // If the coroutine is cancelled within 60 seconds, no response is sent.
        delay(60000L)

        PkApplyFragment.sendResponse(fragment, false)

        return Unit
    }
}
