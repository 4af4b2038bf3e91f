/*
 * Loads withdrawal records for a time range and emits them as a ListResult; the range arrives in
 * milliseconds and is sent to the request in seconds.
 */
package app.live.viewmodel2

import com.cb.httpworker.response.product.WithDrawResponse
import app.gift.intent.WithDraw
import app.result2.ListResult
import app.upload.loadTimeRangeCall
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 获取提现记录 —— 调用 [loadTimeRangeCall]，发布 [ListResult]。
 */
class WithdrawListLoader(
    private val viewModel: FeedViewModel,
    private val timeRange: WithDraw,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val holder = viewModel.stateStore
        // 毫秒转换为秒
        val startTime = timeRange.array!![0] / 1000
        val endTime = timeRange.array!![1] / 1000
        val response = holder.executeRequest { loadTimeRangeCall(holder, startTime, endTime) as ApiResponse<*> }

        // A response without data yields an empty list, so a ListResult is emitted on every run.
        val withdrawRecord = response.data as WithDrawResponse?
        viewModel.emit(ListResult(withdrawRecord?.list.orEmpty()))
    }
}
