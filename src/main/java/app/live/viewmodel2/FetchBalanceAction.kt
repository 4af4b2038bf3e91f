package app.live.viewmodel2

import app.result2.BalanceResult
import app.upload.RoomService
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.profile.Balance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the user's balance and posts it as the current [BalanceResult] (the wallet's pages made after
 * it answers show it too); a failed load posts nothing.
 */
class FetchBalanceAction(
    private val viewModel: ActionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = viewModel.roomService
        val response = holder.executeRequest {
            RoomService.getUserProfileApi(holder).getBalance() as ApiResponse<*>
        }
        val balance = response.data as Balance? ?: return
        viewModel.postCurrent(BalanceResult(balance))
    }
}
