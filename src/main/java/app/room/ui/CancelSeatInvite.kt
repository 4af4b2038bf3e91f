/*
 * Cancels a pending seat invitation by asking the server to kick the seat at the given index, with
 * a progress dialog over the request and a toast reporting the outcome. CancelSeatInvite wraps
 * this function as a suspending block to launch, ignoring its scope.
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

suspend fun cancelSeatInvite(adapter: RoomUserAdapter, seatIndex: Int, user: RoomUser) {
    ViewHelper.showFragmentDialog(adapter.fragmentManager)

    val hostApi = SeatApiHolder()
    val response = hostApi.executeRequest {
        hostApi.seatApi.kickOutOfSeat(
            AppHolder.getInstance().liveId ?: "",
            seatIndex.toString()
        ) as ApiResponse<*>
    }
    // Comparing with true makes a null success flag count as failure.
    if (response.isSuccess() == true) {
        // Only the local flag is cleared; the whole list is redrawn to show it.
        user.is_seat_inviting = false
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
 * Launches cancelSeatInvite from Java as a coroutine block; the continuation argument is the
 * launch placeholder and stays unused.
 */
class CancelSeatInvite(
    private val adapter: RoomUserAdapter,
    private val seatIndex: Int,
    private val user: RoomUser,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        cancelSeatInvite(adapter, seatIndex, user)
    }
}

