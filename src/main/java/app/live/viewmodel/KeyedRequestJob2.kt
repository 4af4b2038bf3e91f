/*
 * Works like the keyed request job but sends a FetchUser2 query instead. The state store answers
 * it for the key, and the response goes unchanged to the callback once the suspending query
 * returns.
 */
package app.live.viewmodel

import app.upload.FetchUser2
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class KeyedRequestJob2(
    private val viewModel: StateStoreViewModel,
    private val key: String,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = viewModel.stateStore.query(query = FetchUser2(viewModel.stateStore, key))
        callback.invoke(response)
    }
}
