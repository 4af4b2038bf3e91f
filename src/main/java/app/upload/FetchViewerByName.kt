/*
 * Reads guildSearchApi.value on each call, then awaits getInviteChatList(name) and returns its
 * result.
 */
package app.upload

class FetchViewerByName(private val service: SearchRepository, private val name: String) {
    suspend operator fun invoke() = service.guildSearchApi.value.getInviteChatList(name)
}
