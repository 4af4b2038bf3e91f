/*
 * Runs one status request for taskId through the view model's message bus and publishes an
 * ExchangeCoinResult built from the response's success flag and error message.
 */
package app.live.viewmodel2

import app.upload.FetchStatusCall
import app.result2.ExchangeCoinResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 调用 [FetchStatusCall]，发布 [ExchangeCoinResult]。
 */
class FetchStatusJob(
    private val store: EventViewModel,
    private val taskId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bus = store.messageBus
        val response = bus.execute(FetchStatusCall(bus, taskId))
        // The result is emitted whether or not the call succeeded; a failure shows up only as
        // isSuccess() false plus errMsg.
        store.emit(ExchangeCoinResult(response.isSuccess(), response.errMsg))
    }
}
