/*
 * Sends JoinRoomRequest with status 2 for the current live room and host; RejectCountdownTask
 * starts it when its countdown ends. The dialog is dismissed on both outcomes. A failure first
 * shows the resolved error toast and clears isShown.
 */
package app.live.pk

import api2.JoinRoomRequest
import api2.SeatApiHolder
import app.events2.AppHolder
import app.flow.ToastUtils
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 以状态 2 发送视频连麦请求并处理结果。
 */
class VideoChatRetryHandler(
    private val fragment: VideoChatInviteDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ViewHelper.showFragmentDialog(fragment.requireActivity())

        val api = SeatApiHolder()
        val liveId = AppHolder.current().liveId ?: ""
        val hostId = AppHolder.current().hostId ?: ""
        val mode = fragment.mode
        // Status 2 is the only difference from the request in VideoChatJoinHandler, which sends 1.
        val response = api.executeRequest(JoinRoomRequest(api, liveId, hostId, mode, 2, null))

        ViewHelper.dismissFragmentDialog(fragment.requireActivity())

        if (!response.isSuccess()) {
            // 失败分支
            ToastUtils.showToastCharSequence(
                fragment.requireContext(),
                response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
            )
            fragment.isShown = false
        }
        // 无论成功或失败都执行
        fragment.dismissAllowingStateLoss()
        return
    }
}
