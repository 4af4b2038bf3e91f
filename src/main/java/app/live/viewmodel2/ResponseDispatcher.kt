/*
 * Fetches default settings through the view model's RemoteHolder and hands the whole response to
 * the caller's callback instead of emitting state.
 */
package app.live.viewmodel2

import com.cb.httpworker.response.ApiResponse
import app.upload.FetchDefaultSettings
import app.upload.RemoteHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 调用 [FetchDefaultSettings]，结果通过回调传递。
 */
class ResponseDispatcher(
    private val viewModel: ConfigViewModel,
    private val callback: (ApiResponse<*>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // stateHolder.value must already hold a RemoteHolder, or this cast fails.
        val bus = viewModel.stateHolder.value as RemoteHolder
        val response = bus.execute(FetchDefaultSettings(bus))
        // The callback runs for every response, successful or not, inside the coroutine that ran
        // the job.
        callback.invoke(response)
    }
}
