/*
 * Suspending call that returns backpackApi.getProps() from the given ApiClient, taking no
 * arguments.
 */
package app.upload

class FetchLiveFlag(private val service: ApiClient) {
    suspend operator fun invoke() = service.backpackApi.getProps()
}
