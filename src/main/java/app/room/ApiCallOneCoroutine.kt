/*
 * Sends an ApiCallOneRequest for the room and target user through the view model's pageState. It
 * then wraps the user id, the response's errMsg and its success flag in a CancelKickOutResult and
 * emits that as an OtherLayoutState.
 */
package app.room

import app.upload.ApiCallOneRequest
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import room.result.CancelKickOutResult

internal class ApiCallOneCoroutine(
    private val cb: RoomUserViewModel,
    private val roomId: String,
    private val targetUserId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If request returns anything other than an ApiResponse, the cast throws and nothing is
        // emitted.
        val response =
            cb.pageState.request(
                ApiCallOneRequest(
                    cb.pageState,
                    roomId,
                    targetUserId
                )
            ) as ApiResponse<*>
        val success = response.isSuccess()
        val message = response.errMsg
        val payload = CancelKickOutResult(targetUserId, message, success)
        cb.emit(OtherLayoutState(payload))
    }
}
