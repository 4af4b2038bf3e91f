package app.chat3

import app.flow.ToastUtils
import app.upload.FollowRepository
import app.upload.UnblockRequest
import com.cb.httpworker.response.user.UserDetailInfo
import live.room.ui.ViewHelper

private suspend fun UnblockUserCoroutine(target: ChatFragment, user: UserDetailInfo) {
    // The dialog opens before the request and closes after either outcome.
    ViewHelper.showFragmentDialog(target.requireActivity())
    val svc = FollowRepository()
    val response = svc.execute(UnblockRequest(svc, user.uid, null))
    if (response.isSuccess) {
        ToastUtils.showToastCharSequence(
            target.requireContext(),
            ViewHelper.resolveI18nString("unblocked_toast", "unblocked_toast")
        )
        // Both block flags are cleared before rebinding, so the view shows the user as unblocked.
        user.blockByMe = false
        target.relationStatus?.block = false
        target.bindUserInfo(user)
    } else {
        ToastUtils.showToastCharSequence(
            target.requireContext(),
            response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
        )
    }
    ViewHelper.dismissFragmentDialog(target.requireActivity())
}
