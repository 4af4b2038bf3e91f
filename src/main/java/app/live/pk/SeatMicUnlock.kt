/*
 * Sends a SetMicQuery with value 2 for one seat while a blocking dialog is shown, and on success
 * writes the same value into the local seat model. The list is then redrawn from that edited model
 * without another request. On failure nothing local changes, and only the error toast appears.
 */
package app.live.pk

import api2.SeatApiHolder
import api2.SetMicQuery
import app.live.adapter.SeatAdapter
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.live.SeatUserModel
import live.room.ui.ViewHelper
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SeatMicUnlock(
    private val host: PkSeatListFragment,
    private val seatUser: SeatUserModel,
    private val adapter: SeatAdapter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ViewHelper.showFragmentDialog(host.requireActivity())
        val apiHolder = SeatApiHolder()
        val userId = AppHolder.getInstance().liveId ?: ""
        val seatId = seatUser.seat_id.toString()
        val response = apiHolder.executeRequest {
            SetMicQuery(apiHolder, userId, seatId, 2)() as ApiResponse<*>
        }
        ViewHelper.dismissFragmentDialog(host.requireActivity())
        if (!response.isSuccess()) {
            ToastUtils.showToastCharSequence(host.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        } else {
            // This mirrors the value just sent, so the model matches the request without a reload.
            seatUser.mic_enabled = 2
            adapter.notifyDataSetChanged()
            ToastUtils.showToastCharSequence(host.requireContext(), ViewHelper.resolveI18nString("exchange19", "exchange19"))
        }
    }
}
