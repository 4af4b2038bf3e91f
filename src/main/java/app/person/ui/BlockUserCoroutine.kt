/*
 * Blocks the user shown on a detail screen. It shows a progress dialog and sends the request
 * through a fresh FollowRepository with the user id and "1". On success it posts a UserBlockEvent,
 * shows a localized toast and switches the screen to its blocked view. On failure it shows the
 * localized error key instead.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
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
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ViewHelper.showFragmentDialog(activity)
        val repository = FollowRepository()
        val response = repository.request<Unit>(SyncTimeContinuation(repository, activity.userId, "1"))
        if (response.isSuccess()) {
            EventBus.getDefault().post(UserBlockEvent(activity.userId.toString(), true))
            ToastUtils.showToastCharSequence(activity, ViewHelper.resolveI18nString("blocked_toast", "blocked_toast"))
            activity.showBlockByMe(info)
        } else {
            // A null errMsgKey passes null to the toast; otherwise the key is also its own
            // fallback text.
            ToastUtils.showToastCharSequence(activity, response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
        }
        ViewHelper.dismissFragmentDialog(activity)
    }
}
