package app.upload

/** Searches users by name or ID. */
class SearchUsersRequest(private val service: SearchRepository, private val text: String) {
    suspend operator fun invoke() = service.guildSearchApi.value.searchUsers(text)
}
