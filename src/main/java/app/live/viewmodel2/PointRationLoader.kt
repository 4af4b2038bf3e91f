/*
 * Fetches the points ratio through the view model's message bus and emits a PointRatioResult only
 * when the response carries data.
 */
package app.live.viewmodel2

import com.cb.httpworker.response.integral.PointRation
import app.result2.PointRatioResult
import app.upload.FetchRationCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载积分比例数据 —— 调用 [FetchRationCall]，数据不为空时发送到对应 ViewModel 状态处理器。
 */
class PointRationLoader(
    private val store: EventViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bus = store.messageBus
        val response = bus.execute(FetchRationCall(bus))
        // Null data ends the job here, so nothing is emitted for that call.
        val ratio = response.data as PointRation? ?: return

        with(store) {
            emit(PointRatioResult(ratio))
        }
    }
}
