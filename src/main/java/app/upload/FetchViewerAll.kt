/*
 * Reads guildSearchApi.value on each call, then awaits getInviteFollowList() and returns its
 * result.
 */
package app.upload

class FetchViewerAll(private val service: SearchRepository) {
    suspend operator fun invoke() = service.guildSearchApi.value.getInviteFollowList()
}
