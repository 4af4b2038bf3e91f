/*
 * Fetches room info for id and sets pkInfo.localTime to the current epoch milliseconds, then
 * returns that same response object.
 */
package app.upload

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RoomInfo

class FetchPkInfo(private val service: LiveRepository, private val id: String) {
    suspend operator fun invoke(): ApiResponse<RoomInfo> {
        val response = service.roomInfoApi.getUserRoomInfo(id)
        // If data or pkInfo is null, nothing is stamped.
        val info = response.data
        // Stamp the PK info with the local receive time
        info?.pkInfo?.localTime = System.currentTimeMillis()
        return response
    }
}
