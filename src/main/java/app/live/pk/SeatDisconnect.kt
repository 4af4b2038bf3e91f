/*
 * Sends a SeatListQuery for one seat while a blocking dialog is shown, then toasts either the
 * server's resolved error key or a fixed success string. The host list is refreshed on both
 * outcomes, so the shown seats come from the server rather than from a local edit.
 */
package app.live.pk

import api2.SeatApiHolder
import api2.SeatListQuery
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.SeatUserModel
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SeatDisconnect(
    private val host: PkSeatListFragment,
    private val seatUser: SeatUserModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        ViewHelper.showFragmentDialog(host.requireActivity())
        val apiHolder = SeatApiHolder()
        val userId = AppHolder.getInstance().liveId ?: ""
        val seatId = seatUser.seat_id.toString()
        val response = apiHolder.executeRequest {
            SeatListQuery(apiHolder, userId, seatId)() as ApiResponse<*>
        }
        ViewHelper.dismissFragmentDialog(host.requireActivity())
        if (!response.isSuccess()) {
            // When errMsgKey is null, the toast is given null instead of a resolved string.
            ToastUtils.showToastCharSequence(host.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        } else {
            ToastUtils.showToastCharSequence(host.requireContext(), ViewHelper.resolveI18nString("exchange19", "exchange19"))
        }
        host.refreshOrShowEmpty()
    }
}
