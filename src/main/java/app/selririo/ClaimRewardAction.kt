/*
 * Claims a streamer task reward as a suspend lambda run in a coroutine scope. It sends
 * ClaimStreamerTaskCall through viewModel.guard.request. On success it shows the "/rank/reward"
 * fragment with the reward count, marks the item's status as 3 and rebinds the row. The fragment
 * dialog is dismissed whether or not the claim succeeds.
 */
package app.selririo

import app.model.SelriRioState
import androidx.core.os.bundleOf
import base.BaseFragment
import app.person.ui.request
import app.upload.ClaimStreamerTaskCall
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.httpworker.response.ApiResponse
import com.sysaro.person.page.fragment.SelriRioFragment
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

class ClaimRewardAction(
    private val viewModel: TaskButtonBinder,
    private val taskType: SelriRioFragment,
    private val item: SelriRioState,
    private val dialogFragment: SelriRioFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = taskType.getType()
        // A missing secondary item or item sends task id 0 rather than failing.
        val taskId = item.secondaryItem?.taskId ?: 0
        val taskUid = item.item?.taskId ?: 0
        val result =
            viewModel.guard.request<Any> { ClaimStreamerTaskCall(viewModel.guard.userProfileApi, type, taskId, taskUid)() }
        if (result.isSuccess()) {
            val fragmentManager = dialogFragment.childFragmentManager
            val count = item.item?.rewardCount ?: 0
            val args = bundleOf("count" to count)
            val reward = ARouter.getInstance().build("/rank/reward").navigation() as BaseFragment<*>
            reward.showWithArgs(fragmentManager, args)
            // The status is set before bind so that the rebind shows the claimed state.
            item.item?.taskStatus = 3
            // Rebinds only if the binder still reports the position this action was created with.
            if (position == viewModel.adapterPosition) {
                viewModel.bind(item)
            }
        }
        // Runs after both success and failure.
        ViewHelper.dismissFragmentDialog(taskType.requireActivity())
    }
}
