/*
 * Runs a LoadAllCall query on the view model's event store. Once the suspending query returns, the
 * response goes to the callback as is, with no check of success.
 */
package app.live.viewmodel

import app.upload.LoadAllCall
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskRequestJob(private val viewModel: EventStoreViewModel, private val callback:(ApiResponse<*>)->Unit, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val response = viewModel.eventStore.query(query = LoadAllCall(viewModel.eventStore))
        callback.invoke(response)
    }
}
