package app.live.pk

import kotlinx.coroutines.delay

/**
 * 延迟 300 毫秒后关闭面板。
 */
class DismissDelayTask(private val fragment: PkTopUsersFragment) {

    suspend fun run() {
        // Cancelling the coroutine within 300 ms leaves the panel open.
        delay(300L)

        fragment.binding.contentLayout.dismiss()
    }
}
