/*
 * Suspending call that forwards start and count unchanged to backpackApi.deletePackItem.
 */
package app.upload

class FetchLiveBatch(private val service: ApiClient, private val start: Int, private val count: Int) {
    suspend operator fun invoke() = service.backpackApi.deletePackItem(start, count)
}
