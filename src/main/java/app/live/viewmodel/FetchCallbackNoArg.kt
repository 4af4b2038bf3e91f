/*
 * Runs a room fetch through the view model's repository when invoked as a suspend lambda, and
 * passes the returned response to the callback without inspecting it.
 */
package app.live.viewmodel

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import services.FetchRoomCall

class FetchCallbackNoArg(
    val vm: ProfileViewModel,
    val cb: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = vm.repository.execute(FetchRoomCall(vm.repository))
        cb.invoke(r)
    }
}
