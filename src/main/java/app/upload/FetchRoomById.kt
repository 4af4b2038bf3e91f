/*
 * Suspending call that forwards id to userProfileApi.getLiveTaskProgress and returns its result.
 */
package app.upload

class FetchRoomById(private val service: RoomService, private val id: String) {
    suspend operator fun invoke() = service.userProfileApi.getLiveTaskProgress(id)
}
