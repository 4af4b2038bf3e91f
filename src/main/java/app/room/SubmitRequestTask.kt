package app.room

import app.upload.LoadByKeyCall2
import com.cb.httpworker.response.ApiResponse
import room.result.FollowRoomResult

class SubmitRequestTask(
    private val viewModel: FeedViewModel,
    private val anchorId: String,
) {
    suspend operator fun invoke() {
        val result = viewModel.feedRepository.request(LoadByKeyCall2(viewModel.feedRepository,anchorId))
        // The cast throws ClassCastException if request returns anything other than ApiResponse.
        result as ApiResponse<*>
        if (result.isSuccess) {
            viewModel.postResult(FollowRoomResult(success = true, errMsg = null))
        } else {
            // A failure carries the response's errMsg rather than null.
            viewModel.postResult(FollowRoomResult(success = false, errMsg = result.errMsg))
        }
    }
}
