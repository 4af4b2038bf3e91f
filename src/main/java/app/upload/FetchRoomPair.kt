/*
 * Suspending call that forwards id and name, in that order, to userProfileApi.getStreamerTaskInfo.
 */
package app.upload

class FetchRoomPair(private val service: RoomService, private val id: String, private val name: String) {
    suspend operator fun invoke() = service.userProfileApi.getStreamerTaskInfo(id, name)
}
