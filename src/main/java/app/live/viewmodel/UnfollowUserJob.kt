/*
 * Unfollows one user by sending an UnfollowCall query through the view model's repository. It then
 * publishes an UnFollowResult with the user id, error message and success flag.
 */
package app.live.viewmodel

import app.result.UnFollowResult
import app.upload.UnfollowCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UnfollowUserJob(private val viewModel: UserListViewModel2, private val userId:Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = viewModel.userRepo.query(query = UnfollowCall(viewModel.userRepo, userId))
        // This is published whether or not the call succeeded, using errMsg only, and no analytics
        // event is sent.
        viewModel.subscribe(
            UnFollowResult(
                userId,
                response.errMsg,
                response.isSuccess()
            )
        )
    }
}
