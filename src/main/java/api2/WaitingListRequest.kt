package api2

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation

/** room/seat/list: the users on the seats of the live liveId (a SeatListResponse). */
class WaitingListRequest(
    private val holder: SeatApiHolder,
    private val liveId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = holder.seatApi.getSeatList(liveId) as ApiResponse<*>
}
