package app.live.viewmodel

import session.UserSession

import app.analytics.EventTracker
import app.result.FansFollowResult
class FollowUserJob(private val viewModel: UserListViewModel2, private val userId:Long) {
    suspend fun run() {
        val response = viewModel.userRepo.follow(userId = userId)
        if (response.isSuccess) {
            // Only a successful follow is tracked; follow_time is device clock milliseconds at
            // logging.
            EventTracker.logEvent(
                "follow",
                "userId" to UserSession.getInstance().getUserIdString(),
                "followed_id" to userId.toString(),
                "follow_time" to System.currentTimeMillis(),
                "source" to "relation"
            )
        }
        // The result is sent on failure too; errMsgKey falls back to errMsg when null.
        viewModel.subscribe(
            event = FansFollowResult(
                userId = userId,
                errMsgKey = response.errMsgKey?: response.errMsg,
                isSuccess = response.isSuccess
            )
        )
    }
}
