/*
 * Forwards start and count to backpackApi.usePackItem, with the middle argument fixed at 1.
 */
package app.upload

class FetchLiveBatchPaged(private val service: ApiClient, private val start: Int, private val count: Int) {
    suspend operator fun invoke() = service.backpackApi.usePackItem(start, 1, count)
}
