package api2

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation

/** room/seat/apply/list: a page of the seat applicants of the live liveId (a SeatListResponse). */
class SeatListRequest(
    private val holder: SeatApiHolder,
    private val liveId: String,
    private val pageSize: Int,
    private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = holder.seatApi.getSeatApplyList(liveId, pageSize, offset) as ApiResponse<*>
}
