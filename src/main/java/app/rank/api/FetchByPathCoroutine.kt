/*
 * Loads data for a single path through the view model's data source and passes the raw response to
 * the callback. invoke runs it as a suspend block and does not use the scope.
 */
package app.rank.api

import app.upload.LoadNameContinuation
import com.cb.httpworker.response.ApiResponse

class FetchByPathCoroutine(
    private val repository: RankViewModel,
    private val path: String,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val response =
            repository.dataSource.load(LoadNameContinuation(repository.dataSource, path))
        callback(response)
    }
}
