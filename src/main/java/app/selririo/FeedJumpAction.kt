/*
 * Finds a live room through roomServiceSummaryCall and opens it in the floating-window launcher. A
 * fragment dialog is shown for the length of the request. A Feed that is null or has liveId "0"
 * leads to a "no_streamers" toast instead. A failed request shows a toast with its error key
 * resolved through i18n. The dialog is dismissed at the end whatever the outcome.
 */
package app.selririo

import app.flow.ToastUtils
import app.launcher.FloatWindowLauncher
import app.person.ui.request
import app.scene.EntranceSource
import app.upload.roomServiceSummaryCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.Feed
import com.cb.httpworker.response.reward.StreamerTaskItemModel
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

class FeedJumpAction(
    private val viewModel: TaskStatusBinder,
    private val task: StreamerTaskItemModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shown before the request and dismissed at the end of invoke, on every branch.
        ViewHelper.showFragmentDialog(viewModel.fragment.requireActivity())
        val result = viewModel.guard.request<Feed> { roomServiceSummaryCall(viewModel.guard) }
        if (result.isSuccess()) {
            // A liveId of "0" is handled the same way as a missing feed.
            val feed = result.data as Feed?
            if (feed != null && feed.liveId != "0") {
                // The room opens with the task's list source 1; the room screen reads no wait time.
                FloatWindowLauncher.openLiveRoom(
                    FloatWindowLauncher.INSTANCE,
                    (result.data as Feed?)?.anchorId,
                    (result.data as Feed?)?.liveId,
                    emptyList<Any>(),
                    EntranceSource.FLOAT_WINDOW,
                    0,
                    null,
                    1,
                    48
                )
            } else {
                // The key is also passed as the fallback text.
                ToastUtils.showToastCharSequence(
                    viewModel.fragment.requireActivity(),
                    ViewHelper.resolveI18nString("no_streamers", "no_streamers")
                )
            }
        } else {
            // When errMsgKey is null, the let is skipped and null is passed as the toast text.
            ToastUtils.showToastCharSequence(
                viewModel.fragment.requireActivity(),
                result.errMsgKey?.let {
                    ViewHelper.resolveI18nString(it, it)
                })
        }
        // Reached after the success, empty and failure branches.
        ViewHelper.dismissFragmentDialog(viewModel.fragment.requireActivity())
    }
}
