package api2

import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation

/**
 * room/seat/apply/handle: answers the video chat application or invite of userId in the live
 * liveId; status 1 accepts, 2 declines. The data is a VideoChatHandleResult.
 */
class JoinRoomRequest(
    private val holder: SeatApiHolder,
    private val liveId: String,
    private val userId: String,
    private val applyType: Int,
    private val status: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend () -> ApiResponse<*> {
    override suspend fun invoke() = holder.seatApi.handleSeatApply(liveId, userId, applyType, status) as ApiResponse<*>

    suspend fun run() = invoke()
}
