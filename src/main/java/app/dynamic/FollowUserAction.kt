/*
 * For a FollowUser2 action, follows the user through the view model's followRepo, records a
 * "follow" analytics event only when that call succeeds, and publishes the whole result either
 * way.
 */
package app.dynamic

import session.UserSession

import app.analytics.EventTracker
import app.dynamic.result.FollowActionResult
import app.moments.FollowUser2
import app.moments.SocialAction
object FollowUserAction : BaseActionSpace() {
    override suspend fun BaseActionContext<CommentViewModel>.dispatch(action: SocialAction) {
        when (action) {
            is FollowUser2 -> {
                val uid = action.userId.toLong()
                val result = viewModel.followRepo.follow(uid)
                if (result.isSuccess()) {
                    val myUid = UserSession.getInstance().getUserId()
                    // The pairs hold the signed-in user's id, the followed id as text, the current
                    // epoch time in milliseconds and a fixed source of "dynamic", and they are
                    // spread into the vararg call below.
                    val params = listOf(
                        "userId" to myUid,
                        "followed_id" to uid.toString(),
                        "follow_time" to System.currentTimeMillis(),
                        "source" to "dynamic"
                    )
                    EventTracker.trackEventPairs("follow", *params.toTypedArray())
                }

                viewModel.subscribe(FollowActionResult(result))
            }
        }
    }
}
