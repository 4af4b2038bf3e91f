/*
 * Suspend block whose invoke just calls load. load runs the room-service call through the
 * fragment's stateRefresher, then writes the returned Balance's coinBalance into the fragment's
 * priceText.
 */
package app.gift

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.Balance
import app.upload.roomServiceSyncCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Queries the coin balance and shows it in the fragment's balance text. */
class BalanceLoader(
    private val fragment: RechargeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The result is cast to ApiResponse; when its data is null the price text keeps its
        // previous value.
        val response = fragment.stateRefresher.executeRequest { roomServiceSyncCall(fragment.stateRefresher) as ApiResponse<*> }
        (response.data as Balance?)?.let {
            fragment.viewBinding.priceText.text = it.coinBalance
        }
    }
}
