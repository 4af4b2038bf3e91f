package app.live.viewmodel

import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope
import services.FetchUserCall

class FetchCallbackWithId(
    val vm: ProfileViewModel,
    val userId: Long,
    val cb: (ApiResponse) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The callback receives the raw response, whether it succeeded or failed.
        val r = vm.repository.execute(FetchUserCall(vm.repository, userId))
        cb.invoke(r)
    }
}
