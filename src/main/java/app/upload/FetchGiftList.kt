/*
 * Suspending call that forwards start and count to feedApi.getHotFeed and returns its result.
 */
package app.upload

class FetchGiftList(private val service: FeedPager, private val start: Int, private val count: Int) {
    suspend operator fun invoke() = service.feedApi.getHotFeed(start, count)
}
