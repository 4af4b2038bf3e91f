/*
 * Backs a screen with a banner strip above a paged feed, both fetched through one FeedPager. The
 * first fetch and each refresh reset to page 1, load the banner and then the feed in sequence,
 * post each list as its own result, and judge the layout from both responses. Load-more only
 * advances the page counter, rolling it back on a network error.
 */
package app.dynamic

import app.dynamic.result.BannerResult
import app.dynamic.result.FeedResult
import app.ui.base.UiEventBase
import app.upload.FeedPager
import app.upload.FetchGiftList
import app.upload.roomRepoStateCall
import text.StringUtils
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.BannerResponse
import com.cb.httpworker.response.list.FeedResponse

class BannerFeedViewModel : BaseViewModel() {

    private val repository = FeedPager()
    private val pageSize: Int = 20
    /**
     * The page last requested. It starts at 1, fetchData and refreshData reset it, and loadData
     * moves it.
     */
    private var page: Int = 1

    /**
     * Shows the empty state only when both lists are empty, and the error state only when both
     * calls hit a network error, checked in that order. If either part has something to show, the
     * layout stays normal.
     */
    private fun toUiState(feedResponse: ApiResponse<*>, bannerResponse: ApiResponse<*>): LayoutState {
        if (feedResponse.hasApiResponseIsEmpty((feedResponse.data as FeedResponse?)?.list) && bannerResponse.hasApiResponseIsEmpty((bannerResponse.data as BannerResponse?)?.list)) {
            return EmptyState.INSTANCE
        }
        if (feedResponse.hasApiResponseIsNetErr() && bannerResponse.hasApiResponseIsNetErr()) {
            return NetErrorLayoutState.INSTANCE
        }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun loadData(param: Any?): LayoutState {
        // Incremented before the request so the call asks for the next page. On a network error it
        // is decremented again, e.g. 1 -> 2 fails -> back to 1, so the next load retries page 2.
        page++
        val response = repository.execute(FetchGiftList(repository,page,pageSize)) as ApiResponse<*>
        val list = response.data as FeedResponse?
        postLayoutState(OtherLayoutState(FeedResult(page,list?.list)))
        if (response.hasApiResponseIsNetErr()) {
            page--
        }
        // Always normal, because the outcome reaches the UI only through the FeedResult posted
        // above.
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(param: Any?): LayoutState {
        page = 1
        val bannerResponse = repository.execute { roomRepoStateCall(repository) } as ApiResponse<*>
        val response = repository.execute(FetchGiftList(repository,page,pageSize)) as ApiResponse<*>
        val banner = (bannerResponse.data as BannerResponse?)?.list
        val list = (response.data as FeedResponse?)?.list
        postLayoutState(OtherLayoutState(BannerResult(banner)))
        postLayoutState(OtherLayoutState(FeedResult(page,list)))
        return toUiState(response,bannerResponse)
    }

    override suspend fun fetchData(param: Any?): LayoutState {
        page = 1
        val bannerResponse = repository.execute { roomRepoStateCall(repository) } as ApiResponse<*>
        val response = repository.execute(FetchGiftList(repository,page,pageSize)) as ApiResponse<*>
        val banner = (bannerResponse.data as BannerResponse?)?.list
        val list = (response.data as FeedResponse?)?.list
        postLayoutState(OtherLayoutState(BannerResult(banner)))
        postLayoutState(OtherLayoutState(FeedResult(page,list)))
        return toUiState(response,bannerResponse)
    }

    override fun handleState(event: UiEventBase) {
        StringUtils.sendEvent(event)
    }
}
