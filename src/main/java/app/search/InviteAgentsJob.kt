/*
 * Invites the selected users with one request while a dialog is shown. On success it toasts a
 * localized message filled with the number invited, and on failure it toasts the resolved error
 * text. Either way it then dismisses the dialog and finishes the activity. The class adapts the
 * suspend function into a coroutine block that takes a scope.
 */
package app.search

import live.room.ui.ViewHelper

import app.flow.ToastUtils
import app.upload.InviteAgentsRequest
import app.upload.SearchRepository
import com.sysaro.search.activity.InviteAgentBySearchActivity

suspend fun inviteAgentsJob(activity: InviteAgentBySearchActivity) {
    ViewHelper.showFragmentDialog(activity)

    val repo = SearchRepository()
    // Ids are joined with commas, so a selection of a and b is sent as "a,b".
    val userIds = activity.selectIds.joinToString(",")

    val res = repo.execute(InviteAgentsRequest(repo, userIds))

    if (res.isSuccess()) {
        val str = ViewHelper.resolveI18nString("invite_ppl_num_toast", "invite_ppl_num_toast")
        // The count is passed as a string, so the resolved template's placeholder receives, for
        // example, "2" for two selected users.
        ToastUtils.showToastCharSequence(activity, String.format(str, activity.selectIds.size.toString()))
    } else{
        // A null errMsgKey leaves errorMsg null, and that null is still handed to the toast.
        val errorMsg = res.errMsgKey?.let { key -> ViewHelper.resolveI18nString(key, key) }
        ToastUtils.showToastCharSequence(activity, errorMsg)
    }

    ViewHelper.dismissFragmentDialog(activity)
    activity.finish()
}

/** Sends the invitations, launched from Java as a coroutine block; the continuation argument is unused. */
class InviteAgentsJob(
    private val activity: InviteAgentBySearchActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = inviteAgentsJob(activity)
}
