package services

import app.upload.RoomService

/** Checks the user that coins are to be transferred to (coiner/check). */
class FetchUserCall(private val service: RoomService, private val userId: Long) {
    suspend operator fun invoke() = service.userProfileApi.checkCoiner(userId)
}
