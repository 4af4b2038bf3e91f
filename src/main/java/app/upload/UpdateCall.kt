package app.upload

/**
 * Changes one attribute of the current user's profile (users/info/update) to the given value.
 */
class UpdateCall(private val service: RoomService, private val attribute: String, private val value: String) {
    suspend operator fun invoke() = service.userProfileApi.updateUserInfo(mapOf(attribute to value))
}
