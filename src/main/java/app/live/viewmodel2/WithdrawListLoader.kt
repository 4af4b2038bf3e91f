package app.live.viewmodel2

import com.cb.httpworker.response.product.WithDrawResponse
import app.gift.intent.WithDraw
import app.result2.ListResult
import app.upload.LoadTimeRangeCall

/**
 * 获取提现记录 —— 调用 [LoadTimeRangeCall]，发布 [ListResult]。
 */
class WithdrawListLoader(
    private val viewModel: FeedViewModel,
    private val timeRange: WithDraw
) {
    suspend fun run() {
        val holder = viewModel.stateStore
        // 毫秒转换为秒
        val startTime = timeRange.array!![0] / 1000
        // Throws if array is null or holds fewer than two entries; division truncates, e.g. 5999
        // ms becomes 5 s.
        val endTime = timeRange.array!![1] / 1000
        val response = holder.execute(LoadTimeRangeCall(holder, startTime, endTime))

        // Null data publishes an empty list rather than skipping the update.
        val withdrawRecord = response.getData() as WithDrawResponse?
        viewModel.publish(ListResult(withdrawRecord?.list.orEmpty()))
    }
}
