package app.live.viewmodel2

import com.cb.httpworker.response.integral.PointRation
import app.result2.PointRatioResult
import app.upload.FetchRationCall

/**
 * 加载积分比例数据 —— 调用 [FetchRationCall]，数据不为空时发送到对应 ViewModel 状态处理器。
 */
class PointRationLoader(
    private val store: EventViewModel
) {
    suspend fun run() {
        val bus = store.messageBus
        val response = bus.execute(FetchRationCall(bus))
        // Null data returns without publishing anything; non-null data of another type throws
        // ClassCastException.
        val ratio = response.getData() as PointRation? ?: return

        with(store) {
            publish(PointRatioResult(ratio))
        }
    }
}
