/*
 * Performs a string request for a path through the view model's data source and forwards the
 * response to the callback. invoke delegates to run and ignores the scope.
 */
package app.rank.api

import app.upload.LoadStringContinuation
import com.cb.httpworker.response.ApiResponse

class FetchStringRequestCoroutine(
    private val repository: RankViewModel,
    private val path: String,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val response =
            repository.dataSource
                .load(
                    LoadStringContinuation(repository.dataSource, path)
                )
        // The callback gets the full ApiResponse and must read its data itself.
        callback(response)
    }
}
