package app.upload

/**
 * Saves the edited profile (users/info/update). Null values are left out; every other value is
 * sent as its text, as a form field map sends it.
 */
class SaveProfileCall(private val service: RoomService, private val params: Map<String, Any?>) {
    suspend operator fun invoke() =
        service.userProfileApi.updateUserInfo(params.filterValues { it != null }.mapValues { it.value.toString() })
}
