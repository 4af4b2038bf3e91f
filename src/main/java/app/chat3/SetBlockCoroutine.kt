/*
 * Blocks or unblocks a user from the relation sheet, as flag selects, through the sheet's model.
 * invoke passes the stored arguments to one suspend function, which shows a progress dialog during
 * the request and then applies the result. On success it updates relationStatus, the sheet and its
 * text, posts a UserBlockEvent on the default EventBus and shows a toast; on failure it toasts the
 * server's message. setupView runs after either outcome.
 */
package app.chat3

import app.flow.ToastUtils
import app.upload.SyncTimeContinuation
import app.upload.UnblockRequest
import event.UserBlockEvent
import live.room.ui.ViewHelper
import org.greenrobot.eventbus.EventBus

private suspend fun setBlock(
    target: RelationSheetFragment,
    flag: Boolean,
    userId: Long
) {
    ViewHelper.showFragmentDialog(target.requireActivity())
    // A true flag sends SyncTimeContinuation with "1"; a false flag sends UnblockRequest with
    // null.
    val response = if (flag) {
        target.model.value.execute(SyncTimeContinuation(target.model.value, userId, "1"))
    } else {
        target.model.value.execute(UnblockRequest(target.model.value, userId, null))
    }
    // The dialog is dismissed before the result is handled, so the toasts and view updates below
    // appear after it has closed.
    ViewHelper.dismissFragmentDialog(target.requireActivity())

    if (response.isSuccess()) {
        target.relationStatus?.isBlock = flag
        target.onClick(flag)
        // Other subscribers learn of the change through this event; the user id is sent as a
        // string.
        EventBus.getDefault().post(UserBlockEvent(userId.toString(), flag))
        target.setBlockedText(flag)

        target.context?.let {
            if (flag) {
                ToastUtils.showToastCharSequence(
                    it,
                    ViewHelper.resolveI18nString("blocked_toast", "blocked_toast")
                )
            } else {
                ToastUtils.showToastCharSequence(
                    it,
                    ViewHelper.resolveI18nString("unblocked_toast", "unblocked_toast")
                )
            }
        }
    } else {
        target.context?.let {
            ToastUtils.showToastCharSequence(
                it,
                response.errMsgKey?.let { key -> ViewHelper.resolveI18nString(key, key) }
            )
        }
    }
    target.setupView()
}

/**
 * Blocks (flag true) or unblocks the sheet's user, launched from Java as a coroutine block; the continuation argument is the
 * launch placeholder and stays unused.
 */
class SetBlockCoroutine(
    private val target: RelationSheetFragment,
    private val flag: Boolean,
    private val userId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        setBlock(target, flag, userId)
    }
}
