/*
 * Fetches loop base info for roomId and returns the whole ApiResponse after changing its nested PK
 * info in place.
 */
package app.upload

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.LivePKInfo
import com.cb.httpworker.response.room.RoomInfo

suspend fun roomPkInfoCall(liveRepository: LiveRepository, roomId: String): Any? {
    val response: ApiResponse<RoomInfo> = liveRepository.roomInfoApi.getLoopBaseInfo(roomId)
    // Stamp the PK info with the local receive time
    val pkInfo: LivePKInfo? = response.data?.pkInfo
    // The stamp is skipped when data or pkInfo is null; the response is still returned.
    pkInfo?.localTime = System.currentTimeMillis()
    return response
}
