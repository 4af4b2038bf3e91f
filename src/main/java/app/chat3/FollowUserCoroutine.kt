/*
 * Follows or unfollows a user from the relation sheet and keeps the sheet in step. invoke passes
 * the stored arguments to one suspend function. That function shows a progress dialog and sends
 * the request that flag selects through the sheet's model. On success it logs an event, updates
 * relationStatus and the follow text, and shows a toast; on failure it toasts the server's
 * message. The dialog is dismissed last, after the follow text has been set again for both
 * outcomes.
 */
package app.chat3

import session.UserSession

import app.analytics.EventTracker
import app.flow.ToastUtils
import app.upload.FollowRequest
import app.upload.UnfollowCall
import live.room.ui.ViewHelper

private suspend fun followUser(
    target: RelationSheetFragment,
    flag: Boolean,
    userId: Long
) {
    ViewHelper.showFragmentDialog(target.requireActivity())
    // A true flag sends FollowRequest and a false flag sends UnfollowCall, both run by the same
    // model value.
    val response = if (flag) {
        target.model.value.execute(FollowRequest(target.model.value, userId))
    } else {
        target.model.value.execute(UnfollowCall(target.model.value, userId))
    }
    if (response.isSuccess()) {

        // Logged only on success, for either flag, with the current epoch milliseconds as
        // follow_time.
        EventTracker.trackEventPairs(
            "follow",
            Pair("userId", UserSession.getInstance().getUserIdString()),
            Pair("followed_id", userId.toString()),
            Pair("follow_time", (System.currentTimeMillis()).toLong()),
            Pair("source", "chat")
        )

        target.relationStatus?.isFollow = flag
        target.setFollowText(flag)

        target.context?.let {
            if (flag) ToastUtils.showToastText(
                it,
                it.getString(R.string.follow_toast)
            )
            else ToastUtils.showToastText(
                it,
                it.getString(R.string.unfollow_toast)
            )
        }
    } else {
        // errMsgKey serves as its own fallback text; when there is no key, null goes to the toast.
        target.context?.let {
            ToastUtils.showToastCharSequence(
                it,
                response.errMsgKey?.let { key -> ViewHelper.resolveI18nString(key, key) }
            )
        }
    }
    // Runs after either outcome, so the text shows the flag only when the request succeeded.
    target.setFollowText(if (response.isSuccess()) flag else !flag)
    ViewHelper.dismissFragmentDialog(target.requireActivity())
}

/**
 * Follows (flag true) or unfollows the sheet's user, launched from Java as a coroutine block; the continuation argument is the
 * launch placeholder and stays unused.
 */
class FollowUserCoroutine(
    private val target: RelationSheetFragment,
    private val flag: Boolean,
    private val userId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        followUser(target, flag, userId)
    }
}
