/*
 * Counts the reject button down from 10 to 0, once a second, then restores its plain label. If the
 * invite has not been handled yet, it sets isShown and sends the status-2 request through
 * VideoChatRetryHandler.
 */
package app.live.pk

import androidx.lifecycle.lifecycleScope
import com.cb.global.view.NegativeButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.room.ui.ViewHelper

/**
 * 拒绝按钮 10 秒倒计时，结束后若尚未处理则发起状态 2 的请求。
 */
class RejectCountdownTask(
    private val fragment: VideoChatInviteDialog,
    private val scope: CoroutineScope?
) : suspend (CoroutineScope) -> Unit {
    /**
     * run reads isActive from the constructor scope, which may be null, so invoke builds a new
     * task that holds the launch scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = RejectCountdownTask(fragment, scope).run()

    suspend fun run(): Unit {
        var count = 10

        while (scope!!.isActive && count >= 0) {
            (fragment.viewBinding.negativeButton as NegativeButton).text =
                ViewHelper.resolveI18nString("reject", "reject") + "(${count}s)"
            count--
            delay(1000)
        }

        (fragment.viewBinding.negativeButton as NegativeButton).text = ViewHelper.resolveI18nString("reject", "reject")

        if (!fragment.isShown) {
            fragment.isShown = true
            fragment.lifecycleScope.launch {
                VideoChatRetryHandler(fragment).run()
            }
        }

        return Unit
    }
}
