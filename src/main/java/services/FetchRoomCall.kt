package services

import app.upload.RoomService

/** The current user's coin trader info (coiner/info). */
class FetchRoomCall(private val service: RoomService) {
    suspend operator fun invoke() = service.userProfileApi.getCoinerInfo()
}
