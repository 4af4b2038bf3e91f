package app.person.ui

import live.room.ui.ViewHelper

import app.flow.ToastUtils
import app.upload.FollowRepository
import app.upload.SyncTimeContinuation
import event.UserBlockEvent
import com.cb.httpworker.response.user.UserDetailInfo
import com.sysaro.person.page.UserDetailActivity
import org.greenrobot.eventbus.EventBus
class BlockUserCoroutine(
    private val activity: UserDetailActivity,
    private val info: UserDetailInfo,
) {

    suspend operator fun invoke() {
        ViewHelper.showFragmentDialog(activity)
        val repository = FollowRepository()
        val response = repository.execute(
            SyncTimeContinuation(
                repository = repository,
                targetUserId = activity.userId,
                followOp = "1",
            )
        )
        if (response.isSuccess()) {
            // The block event carries the user id as a string, with the flag set to true.
            EventBus.getDefault().post(UserBlockEvent(activity.userId.toString(), true))
            ToastUtils.show(activity, ViewHelper.resolveI18nString("blocked_toast", "blocked_toast"))
            activity.showBlockByMe(info)
        } else {
            // The error key is also its own fallback text; a null key passes null to the toast.
            ToastUtils.show(activity, response.getErrMsgKey()?.let { ViewHelper.resolveI18nString(it, it) })
        }
        // Reached after either branch, so the dialog is closed whether or not the block succeeded.
        ViewHelper.dismissFragmentDialog(activity)
    }
}
