/*
 * Sends an ApiCallThreeRequest for the room and target user through the view model's pageState. It
 * then wraps the user id, the response's errMsg and its success flag in a RemoveAdminResult and
 * emits that as an OtherLayoutState.
 */
package app.room

import app.upload.ApiCallThreeRequest
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import room.result.RemoveAdminResult

internal class ApiCallThreeCoroutine(
    private val cb: RoomUserViewModel,
    private val roomId: String,
    private val targetUserId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If request returns anything other than an ApiResponse, the cast throws and nothing is
        // emitted.
        val response =
            cb.pageState.request(
                ApiCallThreeRequest(
                    cb.pageState,
                    roomId,
                    targetUserId
                )
            ) as ApiResponse<*>
        val success = response.isSuccess()
        val message = response.errMsg
        val payload = RemoveAdminResult(targetUserId, message, success)
        cb.emit(OtherLayoutState(payload))
    }
}
