package app.live.pk

import kotlinx.coroutines.delay

/**
 * 延迟 300 毫秒后关闭面板。
 */
class DismissDelayTask(
    private val fragment: PkTopUsersFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    suspend fun run() {
        // Cancelling the coroutine within 300 ms leaves the panel open.
        delay(300L)

        fragment.binding.contentLayout.dismiss()
    }
}
