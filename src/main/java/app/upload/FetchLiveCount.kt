/*
 * Suspending call that returns backpackApi.getGifts() from the given ApiClient, taking no
 * arguments.
 */
package app.upload

class FetchLiveCount(private val service: ApiClient) {
    suspend operator fun invoke() = service.backpackApi.getGifts()
}
