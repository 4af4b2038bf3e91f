package app.live.pk

import api2.SeatApiHolder
import api2.SeatDisconnectRequest
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.live.SeatUserModel
import live.room.ui.ViewHelper

internal class SeatDisconnect(
    private val host: PkSeatListFragment,
    private val seatUser: SeatUserModel,
) {
    suspend fun run() {
        ViewHelper.showFragmentDialog(host.requireActivity())
        val apiHolder = SeatApiHolder()
        val userId = AppHolder.getInstance().liveId ?: ""
        // The request is keyed by seat_id, not by the user's uid.
        val seatId = seatUser.seat_id.toString()
        val response = apiHolder.execute {
            SeatDisconnectRequest(apiHolder, userId, seatId).run()
        }
        ViewHelper.dismissFragmentDialog(host.requireActivity())
        if (!response.isSuccess) {
            ToastUtils.showToast(host.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        } else {
            ToastUtils.showToast(host.requireContext(), ViewHelper.resolveI18nString("exchange19", "exchange19"))
        }
        // Runs after success and after failure alike, unlike the video chat classes, which refresh
        // only on success.
        host.refreshOrShowEmpty()
    }
}
