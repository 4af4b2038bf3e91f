/*
 * Sends a pair request for a target and an anchor through the live repository and posts the whole
 * response, success or failure, as a PayForPrivateRoomResult.
 */
package app.room

import app.upload.liveRoomPairCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.cb.httpworker.response.ApiResponse
import room.result.PayForPrivateRoomResult

class PostApiResponseTask(
    private val viewModel: FeedViewModel,
    private val targetId: String,
    private val anchorId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result =  viewModel.liveRepository.request { liveRoomPairCall(viewModel.liveRepository, targetId, anchorId) }
        // A result that is not an ApiResponse throws ClassCastException here, so nothing is
        // posted.
        result as ApiResponse<*>
        viewModel.postResult(PayForPrivateRoomResult(result))
    }
}
