package app.room

import app.feedevent.FeedLikeEvent
import room.result.LeaveRoomResult
import app.upload.QueryByTwoStringsCall

class LeaveRoomCoroutine(private val owner: FeedViewModel, private val roomInfo: FeedLikeEvent) {
    suspend fun leave() {
        val result = owner.feedRepository.execute(
            QueryByTwoStringsCall(owner.feedRepository, roomInfo.roomId, roomInfo.anchor.avatar)
        )
        // The flags clear whatever the result, which also ends the PeriodicReportCoroutine loop.
        owner.pendingRefresh = false
        owner.refreshing = false
        // Emitted on failure too, carrying errMsg.
        owner.emit(LeaveRoomResult(result.isSuccess, result.errMsg, roomInfo.anchor))
    }
}
