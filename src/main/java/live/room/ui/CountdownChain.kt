/*
 * Runs a fixed list of ContinuationCallback tickers one after another in a round robin until the
 * scope is cancelled; each ticker's own suspension sets the pace.
 */
package live.room.ui

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * 线性 Ticker 链 —— 按顺序循环执行多个 Ticker。
 */
class CountdownChain(
    private val tickers: Array<ContinuationCallback>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // tickers must be non-empty, since index 0 is read on the first pass.
        var index = 0
        while (scope.isActive) {
            tickers[index].invoke()
            index++
            if (index >= tickers.size) index = 0
        }
    }
}
