package api2

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation

/** room/seat/heart: the seat heartbeat of the live liveId. */
class PollRequest(
    private val holder: SeatApiHolder,
    private val liveId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = holder.seatApi.sendSeatHeartbeat(liveId) as ApiResponse<*>
}
