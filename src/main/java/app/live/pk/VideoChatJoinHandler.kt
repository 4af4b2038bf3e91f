/*
 * Accepts a video chat invite by sending JoinRoomRequest with status 1 for the current live room
 * and host, then acts on the result in the VideoChatInviteDialog. On success it shows a toast, may
 * replace the seat fragment and dismisses the dialog. Error 2405115 only dismisses it. Any other
 * failure shows a ban toast or an error toast and sets isShown to false, which lets
 * RejectCountdownTask send its status-2 request when its countdown ends.
 */
package app.live.pk

import api2.JoinRoomRequest
import api2.SeatApiHolder
import com.cb.httpworker.response.live.VideoChatHandleResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.events2.AppHolder
import app.flow.ToastUtils
import live.room.ui.VideoChatPresenter
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 接受视频连麦邀请（状态 1）并处理结果。
 */
class VideoChatJoinHandler(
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
        val response = api.executeRequest(JoinRoomRequest(api, liveId, hostId, mode, 1, null))

        ViewHelper.dismissFragmentDialog(fragment.requireActivity())

        // 错误码 2405115 与成功一样收尾
        if (response.isSuccess() || response.errCode == 2405115) {
            // On the 2405115 path there is no toast and no seat switch, only the dismissal.
            if (response.isSuccess()) {
                ToastUtils.showToastCharSequence(
                    fragment.requireContext(),
                    ViewHelper.resolveI18nString("exchange19", "exchange19")
                )
                // The seat fragment is replaced only when the result has a non-empty rtcToken and
                // the dialog has a helper.
                val videoChatInfo = response.data as VideoChatHandleResult?
                if (videoChatInfo != null && !videoChatInfo.rtcToken.isNullOrEmpty()) {
                    fragment.helper?.let { VideoChatPresenter.replaceSeatFragment(it.presenter, videoChatInfo) }
                }
            }
            fragment.dismissAllowingStateLoss()
        } else {
            if (response.isBan()) {
                // 封禁提示：结束时间不大于 0 视为永久
                val endTime = (response.data as VideoChatHandleResult?)?.end_time ?: -1L
                ToastUtils.showToastString(
                    fragment.requireContext(),
                    response.errMsgKey?.let {
                        // The resolved errMsgKey text is the format string. The end-time text
                        // fills its first argument and the resolved reasonKey, which may be null,
                        // fills the second; with no errMsgKey the toast text is null.
                        String.format(
                            ViewHelper.resolveI18nString(it, it),
                            if (endTime <= 0) ViewHelper.resolveI18nString("permanent", "permanent")
                            else SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(endTime)),
                            (response.data as VideoChatHandleResult?)?.reasonKey?.let { k ->
                                ViewHelper.resolveI18nString(k, k)
                            }
                        )
                    }
                )
            } else {
                ToastUtils.showToastCharSequence(
                    fragment.requireContext(),
                    response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
                )
            }
            fragment.isShown = false
        }
        return
    }
}
