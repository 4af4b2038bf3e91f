package app.gift

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.Balance
import app.upload.RoomServiceSyncCall

/** Loads the coin balance and passes it to the gift panel. */
class CoinBalanceLoader(private val fragment: GiftPanelFragment) {
    suspend fun load() {
        // A null data field skips updateCoinBalance. A result that is not an ApiResponse throws on
        // the cast.
        val response = fragment.lock.execute(RoomServiceSyncCall(fragment.lock)) as ApiResponse<*>
        (response.data as Balance?)?.let {
            fragment.updateCoinBalance(it.coinBalance)
        }
    }
}
