/*
 * Suspending call that returns userProfileApi.rateApp() from the given RoomService, taking no
 * arguments.
 */
package app.upload

class FetchRoomState(private val service: RoomService) {
    suspend operator fun invoke() = service.userProfileApi.rateApp()
}
