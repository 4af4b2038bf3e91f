/*
 * Sends a JoinRoomRequest for one seat user's uid while a blocking dialog is shown. On success it
 * refreshes the host list and posts a VideoChatHandleEvent flagged true with that user and the
 * response data on the default EventBus. On failure only the resolved error key is toasted and
 * nothing is posted.
 */
package app.live.pk

import api2.JoinRoomRequest
import api2.SeatApiHolder
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.live.SeatUserModel
import com.cb.httpworker.response.live.VideoChatHandleResult
import event.VideoChatHandleEvent
import live.room.ui.ViewHelper
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SeatVideoChatRequest(
    private val host: PkSeatListFragment,
    private val seatUser: SeatUserModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ViewHelper.showFragmentDialog(host.requireActivity())
        val apiHolder = SeatApiHolder()
        // The room's live id; a missing one is sent as an empty string.
        val userId = AppHolder.getInstance().liveId ?: ""
        val seatUserId = seatUser.uid.toString()
        val response = apiHolder.executeRequest {
            // Only this final argument and the event flag differ from SeatVideoChatReject, which
            // sends 2 and posts false.
            JoinRoomRequest(apiHolder, userId, seatUserId, 2, 1).run()
        }
        ViewHelper.dismissFragmentDialog(host.requireActivity())
        if (!response.isSuccess()) {
            ToastUtils.showToastCharSequence(host.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        } else {
            // The refresh is requested before the event is posted, so subscribers run after the
            // reload has started.
            host.refreshOrShowEmpty()
            EventBus.getDefault().post(
                VideoChatHandleEvent(
                    true,
                    seatUser,
                    response.data as VideoChatHandleResult?
                )
            )
        }
    }
}
