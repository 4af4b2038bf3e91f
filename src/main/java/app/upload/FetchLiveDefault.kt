/*
 * Suspending call that returns backpackApi.getAvatarFrames() from the given ApiClient, taking no
 * arguments.
 */
package app.upload

class FetchLiveDefault(private val service: ApiClient) {
    suspend operator fun invoke() = service.backpackApi.getAvatarFrames()
}
