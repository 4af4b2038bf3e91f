package app.live.viewmodel2

import app.upload.FetchStatusCall
import app.result2.ExchangeCoinResult

/**
 * 调用 [FetchStatusCall]，发布 [ExchangeCoinResult]。
 */
class FetchStatusJob(
    private val store: EventViewModel,
    private val taskId: Long
) {
    suspend fun run() {
        val bus = store.messageBus
        val response = bus.execute(FetchStatusCall(bus, taskId))
        // Published on both success and failure, with the success flag and error message passed
        // together.
        store.publish(ExchangeCoinResult(response.isSuccess, response.errMsg))
    }
}
