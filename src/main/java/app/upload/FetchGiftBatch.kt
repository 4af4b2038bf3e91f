/*
 * Suspending call that forwards start and count to feedApi.getFollowFeed and returns its result.
 */
package app.upload

class FetchGiftBatch(private val service: FeedPager, private val start: Int, private val count: Int) {
    suspend operator fun invoke() = service.feedApi.getFollowFeed(start, count)
}
