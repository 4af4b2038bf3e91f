/*
 * Fetches one user's detail through the signal store by id and emits it as a UserDetailResult.
 * UserDetailCoroutine binds the id and wraps the call as a scope-ignoring block.
 */
package app.live.viewmodel

import app.result.UserDetailResult
import app.upload.FetchByLongIdCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.UserDetailInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SignalViewModel.userDetailCoroutine(userId: Long) {
    val s = signalStore.execute(FetchByLongIdCall(signalStore, userId))

    val userDetailInfo = s.data as UserDetailInfo?
    if (userDetailInfo != null) {
        emit(UserDetailResult(userDetailInfo))
    }
}

/** [userDetailCoroutine] as a coroutine block, the form in which the view model launches it. */
class UserDetailCoroutine(
    private val viewModel: SignalViewModel,
    private val userId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.userDetailCoroutine(userId)
}
