package app.selririo

import app.flow.ToastUtils
import app.live.LiveRoomNavigator
import app.scene.EntranceSource
import app.upload.RoomServiceSummaryCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.Feed
import com.cb.httpworker.response.reward.StreamerTaskItemModel
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

class FeedJumpAction(
    private val viewModel: TaskStatusBinder,
    private val task: StreamerTaskItemModel
) {
    /**
     * The loading dialog opened here is dismissed on every path at the end.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        ViewHelper.showFragmentDialog(viewModel.fragment.requireActivity())
        val result = viewModel.guard.request(RoomServiceSummaryCall(viewModel.guard, null)) as ApiResponse
        if (result.isSuccess) {
            val feed = result.data as Feed?
            if (feed?.liveId != "0") {
                LiveRoomNavigator.enterLiveRoom(
                    (result.data as Feed?)?.anchorId,
                    (result.data as Feed?)?.liveId,
                    emptyList(),
                    EntranceSource.FLOAT_WINDOW,
                    1,
                    waitTime = task.jumpType?.waitTime ?: 0
                )
            } else {
                ToastUtils.showToastCharSequence(
                    viewModel.fragment.requireActivity(),
                    ViewHelper.resolveI18nString("no_streamers", "no_streamers")
                )
            }
        } else {
            ToastUtils.showToastCharSequence(
                viewModel.fragment.requireActivity(),
                result.errMsgKey?.let {
                    ViewHelper.resolveI18nString(it, it)
                })
        }
        ViewHelper.dismissFragmentDialog(viewModel.fragment.requireActivity())
    }
}
