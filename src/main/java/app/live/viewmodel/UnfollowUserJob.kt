package app.live.viewmodel

import app.result.UnFollowResult
import app.upload.UnfollowCall

class UnfollowUserJob(private val viewModel: UserListViewModel2, private val userId:Long) {
    suspend fun run() {
        val response = viewModel.userRepo.query(query = UnfollowCall(viewModel.userRepo, userId))
        // The result is sent on failure too; errMsgKey takes errMsg directly, and no tracking
        // event is logged.
        viewModel.subscribe(
            event = UnFollowResult(
                userId = userId,
                errMsgKey = response.errMsg,
                isSuccess = response.isSuccess
            )
        )
    }
}
