/*
 * Sends a seat invitation for a room user, marking them as inviting on success, with a progress
 * dialog over the request and a toast reporting the outcome. SeatInvite wraps this function as a
 * suspending block to launch, ignoring its scope.
 */
package app.room.ui

import api2.SeatApiHolder
import app.events2.AppHolder
import app.flow.ToastUtils
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RoomUser
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun seatInvite(adapter: RoomUserAdapter, user: RoomUser) {
    ViewHelper.showFragmentDialog(adapter.fragmentManager)

    val profileApi = SeatApiHolder()
    val response = profileApi.executeRequest {
        // The user's uid is sent as text with the current live id.
        profileApi.seatApi.inviteToSeat(
            AppHolder.getInstance().liveId ?: "",
            user.uid.toString()
        ) as ApiResponse<*>
    }
    // A null success flag counts as failure and leaves the user unchanged.
    if (response.isSuccess() == true) {
        user.is_seat_inviting = true
        adapter.notifyDataSetChanged()
        ToastUtils.showToastCharSequence(
            adapter.fragmentManager,
            ViewHelper.resolveI18nString("exchange19","exchange19")
        )
    } else {
        ToastUtils.showToastCharSequence(
            adapter.fragmentManager,
            response.errMsgKey?.let {
                // The error key is its own fallback text; when there is no key, the toast receives
                // null.
                ViewHelper.resolveI18nString(it, it)
            }
        )
    }

    ViewHelper.dismissFragmentDialog(adapter.fragmentManager)
}

/**
 * Runs seatInvite as a coroutine block launched from Java; the continuation argument is the launch
 * placeholder and stays unused.
 */
class SeatInvite(
    private val adapter: RoomUserAdapter,
    private val user: RoomUser,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seatInvite(adapter, user)
}
