/*
 * Suspending call that returns backpackApi.getEntranceEffects() from the given ApiClient, taking
 * no arguments.
 */
package app.upload

class FetchLiveAll(private val service: ApiClient) {
    suspend operator fun invoke() = service.backpackApi.getEntranceEffects()
}
