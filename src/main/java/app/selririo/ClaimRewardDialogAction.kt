/*
 * Claims a task reward from the reward record screen through ClaimTaskRewardCall. On success it
 * shows the "/rank/reward" fragment with the task's reward count and a red reward icon. It then
 * marks the task as status 3 and rebinds the row when the binder's position still matches. The
 * fragment dialog is dismissed on every path.
 */
package app.selririo

import app.model.SelriRioState
import androidx.core.os.bundleOf
import base.BaseFragment
import app.person.ui.request
import app.upload.ClaimTaskRewardCall
import com.alibaba.android.arouter.launcher.ARouter
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.reward.StreamerTaskItemModel
import com.sysaro.person.R
import com.sysaro.person.page.fragment.RewardRecordFragment
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

class ClaimRewardDialogAction(
    private val dialogFragment2: TaskStatusBinder,
    private val dialogFragment: RewardRecordFragment,
    private val item: SelriRioState,
    private val task: StreamerTaskItemModel,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The type is read from the fragment's type value as a nullable String, and null is passed
        // on to the call unchanged.
        val type = dialogFragment.type.value as String?
        val taskId = item.secondaryItem?.taskId ?: 0
        val result =
            dialogFragment2.guard.request<Any> { ClaimTaskRewardCall(dialogFragment2.guard.userProfileApi, type, taskId)() }
        if (result.isSuccess()) {
            val fragmentManager = dialogFragment2.fragment.childFragmentManager
            // The args carry an icon resource as well as the count, which ClaimRewardAction does
            // not send.
            val args = bundleOf(
                "count" to task.rewardCount, "icon" to R.drawable.ic_reward_red
            )
            val reward = ARouter.getInstance().build("/rank/reward").navigation() as BaseFragment<*>
            reward.showWithArgs(fragmentManager, args)
            // The status is written to the StreamerTaskItemModel passed in, not to item.item. The
            // rebind below shows it only if it renders that same task.
            task.taskStatus = 3
            // Rebinds only if the binder still holds the adapter position the action was created
            // for.
            if (position == dialogFragment2.adapterPosition) {
                dialogFragment2.bind(item)
            }
        }
        // The activity comes from the RewardRecordFragment, not from the binder's fragment, and
        // this runs on success and failure alike.
        ViewHelper.dismissFragmentDialog(dialogFragment.requireActivity())
    }
}
