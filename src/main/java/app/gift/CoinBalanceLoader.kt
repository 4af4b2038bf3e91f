/*
 * Suspend block whose invoke just calls load. load runs the room-service call through the
 * fragment's lock and hands the returned Balance's coinBalance to setBalance.
 */
package app.gift

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.Balance
import app.upload.roomServiceSyncCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the coin balance and passes it to the gift panel. */
class CoinBalanceLoader(
    private val fragment: GiftPanelFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // When the response carries null data, setBalance is not called and the panel keeps its
        // earlier balance.
        val response = fragment.lock.executeRequest { roomServiceSyncCall(fragment.lock) as ApiResponse<*> }
        (response.data as Balance?)?.let {
            fragment.setBalance(it.coinBalance)
        }
    }
}
