package app.room

import app.upload.LiveRoomPairCall
import com.cb.httpworker.response.ApiResponse
import room.result.PayForPrivateRoomResult

class PostApiResponseTask(
    private val viewModel: FeedViewModel,
    private val targetId: String,
    private val anchorId: String
) {
    suspend operator fun invoke() {
        val result =  viewModel.liveRepository.request(LiveRoomPairCall(viewModel.liveRepository,targetId, anchorId))
        result as ApiResponse<*>
        // Posts the response whatever its outcome, leaving success handling to the result's
        // reader.
        viewModel.postResult(PayForPrivateRoomResult(result))
    }
}
