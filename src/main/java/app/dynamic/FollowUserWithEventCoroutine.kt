/*
 * Follows the user from a FollowUser event through the view model's store. Only when the call
 * succeeds does it log a follow analytics event with the session user, the target id, the time and
 * the source. It then always publishes a FollowResult.
 */
package app.dynamic

import session.UserSession

import app.analytics.EventTracker
import app.dynamic.result.FollowResult
import app.moments.FollowUser
import app.moments.MomentAction
/**
* 关注用户 coroutine
*/
class FollowUserWithEventCoroutine(
    private val event: MomentAction, private val viewModel: HomeListViewModel
) {
    suspend fun run() {
        val moment = event as FollowUser
        val resp = viewModel.store.follow(moment.userId)
        if (resp.isSuccess()) {
            EventTracker.trackEventPairs(
                "follow", Pair("userId", UserSession.getInstance().getUserId()),
                Pair("followed_id", (moment.userId.toString())),
                Pair("follow_time", (System.currentTimeMillis())),
                Pair("source", "dynamic"),
            )
        }
        viewModel.subscribe(FollowResult(resp))
    }
}
