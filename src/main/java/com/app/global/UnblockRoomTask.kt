/*
 * Unblocks the user identified by removeId while a fragment dialog is showing. The ID is parsed
 * with ViewHelper.parseLongSafe and sent as an UnblockRequest through FollowRepository. On success
 * it posts UserBlockEvent(removeId, false), shows a localized toast and calls onSuccess. On
 * failure it toasts the resolved error key, or null when there is none.
 */
package com.app.global

import androidx.fragment.app.FragmentActivity
import app.flow.ToastUtils
import app.upload.FollowRepository
import app.upload.UnblockRequest
import event.UserBlockEvent
import live.room.ui.ViewHelper
import org.greenrobot.eventbus.EventBus

internal suspend fun UnblockRoomTask(
    context: FragmentActivity,
    removeId: String,
    onSuccess: () -> Unit
) {
    ViewHelper.showFragmentDialog(context)
    try {
    val repository = FollowRepository()
    val request = repository.executeRequest { UnblockRequest(repository, ViewHelper.parseLongSafe(removeId))() }
    if (request.isSuccess()) {
        EventBus.getDefault().post(UserBlockEvent(removeId, false))
        ToastUtils.showToastCharSequence(
            context,
            ViewHelper.resolveI18nString("unblocked_toast", "unblocked_toast")
        )
        onSuccess()
    } else {
        val errMsgKey = request.errMsgKey
        ToastUtils.showToastCharSequence(
            context,
            if (errMsgKey != null) ViewHelper.resolveI18nString(
                errMsgKey,
                errMsgKey
            ) else null
        )
    }
    } finally {
        // Running in finally dismisses the dialog after success, after failure, and after any
        // exception or cancellation.
        ViewHelper.dismissFragmentDialog(context)
    }
}
