/*
 * Searches rooms through the view model's repository and hands the response to the callback.
 */
package app.live.viewmodel

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import services.SearchRoomsCall

class FetchListByKeyword(
    val vm: ProfileViewModel,
    val keyword: String?,
    val cb: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null keyword becomes "0", so the search always carries a keyword, and each request
        // asks for 20 results.
        val k = keyword ?: "0"
        val r = vm.repository.execute(SearchRoomsCall(vm.repository, k, 20))
        cb.invoke(r)
    }
}
