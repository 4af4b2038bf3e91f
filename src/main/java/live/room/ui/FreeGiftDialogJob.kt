/*
 * Waits half a second, then opens a LiveGiftPopupFragment in the host fragment's child fragment
 * manager, passing the event's free gift model under the "data" argument key.
 */
package live.room.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.core.os.bundleOf
import kotlinx.coroutines.delay
import app.beauty.LiveGiftPopupFragment
import event.FirstGiftEvent
import com.cb.httpworker.response.product.FreeGiftModel

/**
 * 延迟 500 毫秒后显示免费礼物弹窗。
 */
class FreeGiftDialogJob(
    private val event: FirstGiftEvent,
    private val host: LiveRoomEventPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // If the scope is cancelled during this delay, the dialog is never shown.
        delay(500)
        val model: FreeGiftModel = event.firstGiftModel
        val dailog = LiveGiftPopupFragment()
        dailog.arguments = bundleOf(Pair("data", model))
        dailog.show(host.fragment.childFragmentManager, null)
    }
}
