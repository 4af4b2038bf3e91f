/*
 * Suspend block whose load fetches the pay channels through the fragment's helper and maps the
 * result onto the state layout. A non-empty list clears the state and fills the adapter. A
 * successful response with a null or empty list shows EMPTY, and a failed response shows NET_ERR.
 */
package app.gift

import com.app.global.StateType
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.pay.PayChannelResponse
import com.app.global.StateLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the available recharge channels into the exchange list. */
class PayChannelLoader(
    private val fragment: CoinExchangeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val response = fragment.helper.executeRequest { fragment.helper.lazy.value.getPayChannel() }
        if (response.isSuccess()) {
            val channels = (response.data as PayChannelResponse?)?.list
            if (!channels.isNullOrEmpty()) {
                (fragment.binding.stateLayout as StateLayout).setState(StateType.NONE)
                // If adapter is null, no data is set, but the state has already been changed to
                // NONE.
                fragment.adapter?.setData(channels)
            } else {
                (fragment.binding.stateLayout as StateLayout).setState(StateType.EMPTY)
            }
        } else {
            (fragment.binding.stateLayout as StateLayout).setState(StateType.NET_ERR)
        }
    }
}
