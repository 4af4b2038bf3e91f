/*
 * Lifts the block on a chat peer through a new FollowRepository and refreshes the chat fragment's
 * user info. invoke passes the stored fragment and user to one suspend function. That function
 * shows a progress dialog, sends UnblockRequest with the user's uid, and dismisses the dialog
 * after either outcome.
 */
package app.chat3

import app.flow.ToastUtils
import app.upload.FollowRepository
import app.upload.UnblockRequest
import com.cb.httpworker.response.user.UserDetailInfo
import live.room.ui.ViewHelper

private suspend fun unblockUser(target: ChatFragment, user: UserDetailInfo) {
    ViewHelper.showFragmentDialog(target.requireActivity())
    val svc = FollowRepository()
    val response = svc.execute(UnblockRequest(svc, user.uid, null))
    if (response.isSuccess()) {
        ToastUtils.showToastCharSequence(
            target.requireContext(),
            ViewHelper.resolveI18nString("unblocked_toast", "unblocked_toast")
        )
        // Both block flags are cleared before bindUserInfo, so the rebound view shows the user as
        // unblocked.
        user.blockByMe = false
        target.relationStatus?.isBlock = false
        target.bindUserInfo(user)
    } else {
        // A failure leaves user and relationStatus unchanged.
        ToastUtils.showToastCharSequence(
            target.requireContext(),
            response.errMsgKey?.let { ViewHelper.resolveI18nString(it, it) }
        )
    }
    ViewHelper.dismissFragmentDialog(target.requireActivity())
}

/**
 * Lifts the current user's block of the chat peer. Launched from Java as a coroutine block; the continuation argument is the launch placeholder
 * and stays unused.
 */
class UnblockUserCoroutine(
    private val target: ChatFragment,
    private val user: UserDetailInfo,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        unblockUser(target, user)
    }
}
