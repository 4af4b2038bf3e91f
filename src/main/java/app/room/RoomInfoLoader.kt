/*
 * Loads room information for an anchor and posts it before checking success, so observers also see
 * failures. Only on success does it query rank information and start two pollers. The pollers run
 * in viewModelScope, not the given scope, so they outlive this call until the view model's scope
 * is cancelled, and every successful call starts a new pair.
 */
package app.room

import app.upload.FetchPkInfo
import app.upload.liveRoomQueryCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RoomInfo
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import room.result.RankInfoResult
import room.result.RoomInfoResult

class RoomInfoLoader(
    private val viewModel: FeedViewModel,
    private val anchorId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.liveRepository.request(FetchPkInfo(viewModel.liveRepository,anchorId))
        response as ApiResponse<RoomInfo>
        viewModel.postResult(RoomInfoResult(response))
        if (!response.isSuccess() || response.data == null) return

        // The anchor id from the response, not the constructor argument, keys the rank query and
        // both pollers; a null id becomes an empty string.
        val roomId = response.data?.anchorId ?: ""
        val result = viewModel.liveRepository.request { liveRoomQueryCall(viewModel.liveRepository, roomId) }
        result as ApiResponse<*>
        viewModel.postResult(RankInfoResult(result))

        val info = response.data
        val currentAnchorId2 = info?.anchorId ?: ""

        // 开启轮询，定时刷新房间信息（仅在成功时触发）
        viewModel.viewModelScope.launch {
            AnchorPollingTask(viewModel, currentAnchorId2).invoke(this)
        }
        // 开启轮询，定时获取主播任务进度
        viewModel.viewModelScope.launch {
            StreamerProgressPoller(viewModel, currentAnchorId2).invoke(this)
        }
    }
}
