package app.live.pk

import api2.SeatApiHolder
import api2.SeatMicEnableRequest
import app.live.adapter.SeatAdapter
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.live.SeatUserModel
import live.room.ui.ViewHelper

internal class SeatMicUnlock(
    private val host: PkSeatListFragment,
    private val seatUser: SeatUserModel,
    private val adapter: SeatAdapter,
) {
    suspend fun run() {
        ViewHelper.showFragmentDialog(host.requireActivity())
        val apiHolder = SeatApiHolder()
        val userId = AppHolder.getInstance().liveId ?: ""
        // The request is keyed by seat_id, not by the user's uid.
        val seatId = seatUser.seat_id.toString()
        val response = apiHolder.execute {
            SeatMicEnableRequest(apiHolder, userId, seatId, 2).run()
        }
        ViewHelper.dismissFragmentDialog(host.requireActivity())
        if (!response.isSuccess) {
            ToastUtils.showToast(host.requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        } else {
            // The local model is set to the same value 2 that was sent, with no refetch. The whole
            // list is redrawn because no position is known here.
            seatUser.mic_enabled = 2
            adapter.notifyDataSetChanged()
            // The same success message key as SeatDisconnect.
            ToastUtils.showToast(host.requireContext(), ViewHelper.resolveI18nString("exchange19", "exchange19"))
        }
    }
}
