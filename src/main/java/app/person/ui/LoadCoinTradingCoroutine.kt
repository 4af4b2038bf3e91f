/*
 * Keeps the coin trading page fresh: the outer block suspends in repeatOnLifecycle, which starts
 * the refresh block each time the activity is resumed and cancels it when the activity leaves that
 * state.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sysaro.person.page.CoinTradingActivity

/**
 * 金币交易页加载
 */
class LoadCoinTradingCoroutine(
    private val activity: CoinTradingActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays suspended here until the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, CoinTradingRefreshCoroutine(activity))
    }
}

/**
 * Reloads the coin trading page each time it is resumed.
 */
class CoinTradingRefreshCoroutine(
    private val activity: CoinTradingActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.refresh()
    }
}
