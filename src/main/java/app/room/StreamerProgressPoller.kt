/*
 * Fetches streamer task progress every thirty seconds and publishes the raw data to feedsLiveData.
 * It stops once non-null data says the user is not a streamer, while null data is still published
 * and polling continues.
 */
package app.room

import app.upload.FetchRoomById
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.reward.StreamerTaskProgressModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class StreamerProgressPoller(
    private val viewModel: FeedViewModel,
    private val anchorId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val result = viewModel.userRepository.request(FetchRoomById(viewModel.userRepository,anchorId))
            result as ApiResponse<*>
            val info = result.data as StreamerTaskProgressModel?
            if (info != null && !info.isStreamer) break

            viewModel.feedsLiveData.setValue(result.data)
            delay(30 * 1000)
        }
    }
}
