/*
 * Polls room information for one anchor while the scope is active and posts each non-null result
 * as a LoopRoomInfoResult.
 */
package app.room

import app.upload.roomPkInfoCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import room.result.LoopRoomInfoResult

class AnchorPollingTask(
    private val viewModel: FeedViewModel,
    private val anchorId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // 5 * 60 * 1000 ms is five minutes, and the first request waits this long; delay is
            // cancellable, so the loop ends here when the scope is cancelled.
            delay(5 * 60 * 1000)
            val result = viewModel.liveRepository.request { roomPkInfoCall(viewModel.liveRepository, anchorId) }
            result as ApiResponse<*>
            val info = result.data as RoomInfo?
            info?.let {
                viewModel.postResult(LoopRoomInfoResult(it))
            }
        }
    }
}
