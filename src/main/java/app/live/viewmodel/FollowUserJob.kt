/*
 * Follows one user through the view model's repository when invoked as a coroutine block. run
 * records a follow analytics event only on success, then hands a FansFollowResult to the view
 * model either way.
 */
package app.live.viewmodel

import session.UserSession

import app.analytics.EventTracker
import app.result.FansFollowResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class FollowUserJob(private val viewModel: UserListViewModel2, private val userId:Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = viewModel.userRepo.follow(userId = userId)
        if (response.isSuccess()) {
            EventTracker.trackEventPairs(
                "follow",
                "userId" to UserSession.getInstance().getUserIdString(),
                "followed_id" to userId.toString(),
                "follow_time" to System.currentTimeMillis(),
                "source" to "relation"
            )
        }
        // This is published on failure too. The error text uses errMsgKey and falls back to errMsg
        // when that is null.
        viewModel.subscribe(
            FansFollowResult(
                userId,
                response.errMsgKey?: response.errMsg,
                response.isSuccess()
            )
        )
    }
}
