/*
 * Follows a user through the session store and records a follow analytics event only on success. A
 * FollowStateResult is emitted either way. FollowUserCoroutine wraps the call as a scope-taking
 * block bound to one userId.
 */
package app.live.viewmodel

import session.UserSession

import app.analytics.EventTracker
import app.result.FollowStateResult
import live.room.ui.ViewHelper
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
suspend fun SignalViewModel.followUserCoroutine(userId: Long) {
    val r = sessionStore.follow(userId)
    if (r.isSuccess()) {
        // follow_time is the device clock in milliseconds, and source is always profile.
        EventTracker.trackEventPairs(
            "follow",
            Pair("userId", UserSession.getInstance().userIdString),
            Pair("followed_id", userId.toString()),
            Pair("follow_time", System.currentTimeMillis()),
            Pair("source", "profile")
        )
    }
    val errMsgKey = r.errMsgKey
    // A non-null error key is resolved to a localized string, with the key itself as the fallback;
    // the raw errMsg is used only when there is no key.
    val errMsg = if (errMsgKey != null) ViewHelper.resolveI18nString(errMsgKey, errMsgKey) else r.errMsg
    emit(FollowStateResult(r.isSuccess(), errMsg))
}

/** [followUserCoroutine] as a coroutine block, the form in which the view model launches it. */
class FollowUserCoroutine(
    private val viewModel: SignalViewModel,
    private val userId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.followUserCoroutine(userId)
}
