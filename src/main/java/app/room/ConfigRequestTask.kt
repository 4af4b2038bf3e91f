package app.room

import app.scene.MessageType
import com.cb.httpworker.response.ApiResponse

class ConfigRequestTask(
    private val viewModel: FeedViewModel,
    private val targetId: String,
    private val anchorId: String,
    private val enum: MessageType,
    private val callback: (ApiResponse<*>) -> Unit,
) {
    suspend operator fun invoke() {
        // Sends the enum's code, and the callback receives the response even on failure.
        val result = viewModel.followRepository.submit(targetId,anchorId,enum.code)
        result as ApiResponse<*>
        callback(result)
    }
}
