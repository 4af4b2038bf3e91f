/*
 * Suspending call that forwards start and count to feedApi.getLatestFeed and returns its result.
 */
package app.upload

class FetchGiftCount(private val service: FeedPager, private val start: Int, private val count: Int) {
    suspend operator fun invoke() = service.feedApi.getLatestFeed(start, count)
}
