/*
 * Sends a LoadByKeyCall2 request for the anchor through the feed repository and posts a
 * FollowRoomResult.
 */
package app.room

import app.upload.LoadByKeyCall2
import com.cb.httpworker.response.ApiResponse
import room.result.FollowRoomResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitRequestTask(
    private val viewModel: FeedViewModel,
    private val anchorId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.feedRepository.request(LoadByKeyCall2(viewModel.feedRepository,anchorId))
        result as ApiResponse<*>
        // Success yields true with no message, and any other outcome yields false with the
        // response's errMsg.
        if (result.isSuccess()) {
            viewModel.postResult(FollowRoomResult(true, null))
        } else {
            viewModel.postResult(FollowRoomResult(false, result.errMsg))
        }
    }
}
