/*
 * Suspending call that forwards id unchanged to userProfileApi.updateFcmToken and returns its
 * result.
 */
package app.upload

class FetchRoomByString(private val service: RoomService, private val id: String) {
    suspend operator fun invoke() = service.userProfileApi.updateFcmToken(id)
}
