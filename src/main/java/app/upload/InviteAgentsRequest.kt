package app.upload

/** Invites the users (ids joined by commas) to the agency. */
class InviteAgentsRequest(private val service: SearchRepository, private val userIds: String) {
    suspend operator fun invoke() = service.guildSearchApi.value.inviteGuilds(userIds)
}
