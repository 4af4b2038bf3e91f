/*
 * Suspending call that returns userProfileApi.getDailyRewards() from the given RoomService, taking
 * no arguments.
 */
package app.upload

class FetchRoomFirst(private val service: RoomService) {
    suspend operator fun invoke() = service.userProfileApi.getDailyRewards()
}
