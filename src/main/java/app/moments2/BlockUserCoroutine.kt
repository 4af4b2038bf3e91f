/*
 * Blocks a user on behalf of a MomentPresenter. It shows a dialog, sends the parsed id to
 * FollowRepository.block, and then branches on the result. On success it posts a UserBlockEvent
 * and shows a confirmation toast; otherwise it shows a toast with the error text. The dialog is
 * dismissed after either branch.
 */
package app.moments2

import app.flow.ToastUtils
import app.dynamic.block
import app.upload.FollowRepository
import org.greenrobot.eventbus.EventBus
import event.UserBlockEvent
import live.room.ui.ViewHelper

suspend fun MomentPresenter.blockUserCoroutine(userId: String) {
    ViewHelper.showFragmentDialog(fragment.requireActivity())
    val repo = FollowRepository()
    val result = repo.block(ViewHelper.parseLongSafe(userId), "2")
    if (result.isSuccess()) {
        EventBus.getDefault().post(UserBlockEvent(userId, true))
        ToastUtils.showToastCharSequence(fragment.requireActivity(), ViewHelper.resolveI18nString("blocked_toast", "blocked_toast"))
    } else {
        // When errMsgKey is null, null is passed as the toast text.
        ToastUtils.showToastCharSequence(fragment.requireActivity(), result.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) })
    }
    ViewHelper.dismissFragmentDialog(fragment.requireActivity())
}
