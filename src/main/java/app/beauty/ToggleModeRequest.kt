package app.beauty

import api2.SeatApiHolder
import app.events2.AppHolder
import app.flow.ToastUtils
import live.room.ui.ViewHelper

/**
 * Applies the seat mode picked in the toggle sheet to the current room: on success the room
 * helper keeps the new mode and the sheet closes; on failure the sheet stays and the error is
 * shown.
 */
suspend fun ToggleFragment.applySelectedMode() {
    val holder = SeatApiHolder()
    val liveId = AppHolder.getInstance().liveId ?: ""
    val mode = selectedMode
    ViewHelper.showFragmentDialog(requireActivity())
    val response = holder.executeRequest { holder.seatApi.changeSeatMode(liveId, mode.toString()) }
    ViewHelper.dismissFragmentDialog(requireActivity())
    if (response.isSuccess()) {
        AppHolder.getInstance().connectionStep = mode
        close()
    } else {
        ToastUtils.showToastCharSequence(requireContext(), response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
    }
}
