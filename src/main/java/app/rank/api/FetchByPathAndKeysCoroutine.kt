/*
 * Loads data for a path and two keys through the view model's data source and hands the whole
 * response to the callback. invoke lets an instance run as a suspend block and delegates to run,
 * ignoring the scope.
 */
package app.rank.api

import app.upload.LoadPathKeysContinuation
import com.cb.httpworker.response.ApiResponse

class FetchByPathAndKeysCoroutine(
    private val repository: RankViewModel,
    private val path: String,
    private val key1: String,
    private val key2: String,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val response = repository.dataSource.load(
            LoadPathKeysContinuation(
                dataSource = repository.dataSource,
                path = path,
                key1 = key1,
                key2 = key2,
            )
        )
        // The response goes to the callback without any check of its data here.
        callback(response)
    }
}
