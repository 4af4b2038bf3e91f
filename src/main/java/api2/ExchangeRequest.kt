package api2

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation

/** room/seat/apply/cancel: withdraws the user's own seat application in the live liveId. */
class ExchangeRequest(
    private val holder: SeatApiHolder,
    private val liveId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = holder.seatApi.cancelSeatApply(liveId) as ApiResponse<*>
}
