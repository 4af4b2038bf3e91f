/*
 * Fetches the sign-in list through the event store and emits today's sign-in state as a
 * PersonSignState. SignInListCoroutine wraps that call as a scope-ignoring block.
 */
package app.live.viewmodel

import app.result.PersonSignState
import app.upload.FetchRoomFirst
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.SignInListResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun EventViewModel.signInListCoroutine() {
    val s = eventStore.execute(FetchRoomFirst(eventStore))
    val payload = s.data as SignInListResponse?
    if (s.isSuccess() && payload != null) {
        emit(PersonSignState(payload.todayState))
    }
}

/** [signInListCoroutine] as a coroutine block, the form in which the view model launches it. */
class SignInListCoroutine(
    private val viewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signInListCoroutine()
}
