/*
 * Suspending call that forwards start and count to feedApi.getRecommendFeed and returns its
 * result.
 */
package app.upload

class FetchGiftInfo(private val service: FeedPager, private val start: Int, private val count: Int) {
    suspend operator fun invoke() = service.feedApi.getRecommendFeed(start, count)
}
