/*
 * Follows the user named by a FollowUser action through the list's follow repository. It records a
 * "follow" analytics event only when the call succeeds, then publishes the FollowResult whatever
 * the outcome.
 */
package app.dynamic

import session.UserSession

import app.analytics.EventTracker
import app.dynamic.result.FollowResult
import app.moments.FollowUser
import app.moments.MomentAction
class FollowUserAction2(
    private val viewModel: DynamicListViewModel,
    private val action: MomentAction
) {
    suspend fun invokeSuspend() {
        val followRepository = viewModel.followRepo
        val followedId = (action as FollowUser).userId
        val result = followRepository.follow(followedId)

        // 埋点：关注用户
        if (result.isSuccess()) {
            val userSession = UserSession.getInstance()
            val userId = userSession.getUserId()
            // The event carries the session user, the followed id as text, the local time in
            // milliseconds and the source tag dynamic.
            EventTracker.trackEventPairs("follow", "userId" to userId,
                "followed_id" to (action as FollowUser).userId.toString(),
                "follow_time" to System.currentTimeMillis(),
                "source" to "dynamic"
            )
        }

        viewModel.subscribe(FollowResult(result))
    }
}
