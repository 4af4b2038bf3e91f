package app.room.ui

import api2.ProfileDialogFragment
import api2.SeatApiHolder
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.room.RoomUser
import live.room.ui.ViewHelper

suspend fun seatInvite(adapter: RoomUserAdapter, user: RoomUser) {
    ViewHelper.showFragmentDialog(adapter.fragmentManager)

    val profileApi = SeatApiHolder()
    val response = profileApi.execute(
        ProfileDialogFragment(
            profileApi,
            AppHolder.instance().userId ?: "",
            user.uid.toString(),
            null
        )
    )
    // isSuccess is nullable, so only an explicit true sets the inviting flag; a null result takes
    // the error branch.
    if (response.isSuccess == true) {
        user.set_seat_inviting(true)
        adapter.notifyDataSetChanged()
        ToastUtils.showToastCharSequence(
            adapter.fragmentManager,
            ViewHelper.resolveI18nString("exchange19","exchange19")
        )
    } else {
        // When errMsgKey is null, the toast receives null instead of a resolved string.
        ToastUtils.showToastCharSequence(
            adapter.fragmentManager,
            response.errMsgKey?.let {
                ViewHelper.resolveI18nString(it, it)
            }
        )
    }

    ViewHelper.dismissFragmentDialog(adapter.fragmentManager)
}
