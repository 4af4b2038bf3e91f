/*
 * Reports leaving a room to feedRepository with the room id and the reason's value. It then clears
 * the owner's refresh flags and emits a LeaveRoomResult.
 */
package app.room

import app.feedevent.FeedLikeEvent
import room.result.LeaveRoomResult
import app.upload.QueryByTwoStringsCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LeaveRoomCoroutine(
    private val owner: FeedViewModel,
    private val roomInfo: FeedLikeEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.feedRepository.execute(
            QueryByTwoStringsCall(owner.feedRepository, roomInfo.roomId, roomInfo.reason.value)
        )
        // Both flags are reset whether or not the call succeeded. Clearing pendingRefresh ends a
        // PeriodicReportCoroutine loop on the same owner at its next check.
        owner.pendingRefresh = false
        owner.refreshing = false
        // The original reason travels with the success flag and the error message.
        owner.emit(LeaveRoomResult(result.isSuccess(), result.errMsg, roomInfo.reason))
    }
}
