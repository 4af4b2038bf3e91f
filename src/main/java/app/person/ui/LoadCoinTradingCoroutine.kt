package app.person.ui

import androidx.lifecycle.Lifecycle
import com.sysaro.person.page.CoinTradingActivity

/**
 * 金币交易页加载
 */
class LoadCoinTradingCoroutine(
    private val activity: CoinTradingActivity,
) {

    suspend operator fun invoke() {
        // The refresh is tied to the activity lifecycle with RESUMED as the state.
        com.bumptech.glide.e_2.s(activity.lifecycle, Lifecycle.State.RESUMED, CoinTradingRefreshCoroutine(activity))
    }
}
