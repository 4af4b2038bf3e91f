/*
 * Fetches one user by id through the view model's repository when invoked as a suspend lambda,
 * then passes the returned response unchanged to the callback.
 */
package app.live.viewmodel

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import services.FetchUserCall

class FetchCallbackWithId(
    val vm: ProfileViewModel,
    val userId: Long,
    val cb: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.repository.execute(FetchUserCall(vm.repository, userId))
        cb.invoke(r)
    }
}
