/*
 * Suspending call that returns userProfileApi.signInDay() from the given RoomService, taking no
 * arguments.
 */
package app.upload

class FetchRoomAll(private val service: RoomService) {
    suspend operator fun invoke() = service.userProfileApi.signInDay()
}
