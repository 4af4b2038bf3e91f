/*
 * Pages a feed list through a FeedPager, keeping the current page number in pageIndex. fetchData
 * and refreshData both reset to page 1 and return a layout state derived from the response, while
 * loadData moves forward one page and always returns the normal state. All three emit an
 * OtherLayoutState that wraps a LatestResult with the page number and the possibly null list. A
 * RecommendListRefresh event starts BannerLoadAction in viewModelScope and leaves the list alone.
 */
package app.dynamic

import app.dynamic.result.LatestResult
import app.moments.RecommendListRefresh
import app.ui.base.UiEventBase
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.FeedResponse
import androidx.lifecycle.viewModelScope
import app.upload.FeedPager
import app.upload.FetchGiftCount
import kotlinx.coroutines.launch

class MomentViewModel : BaseViewModel() {
    val momentRepo = FeedPager()
    /**
     * Last page requested; fetchData and refreshData set it back to 1.
     */
    private var pageIndex = 1
    private val pageSize = 20

    /**
     *  转换状态
     */
    private fun ApiResponse<FeedResponse>.toUiState(): LayoutState {
        return when {
            // Emptiness is checked first, so when both checks hold the empty layout wins.
            hasApiResponseIsEmpty(this.data?.list) -> EmptyState.INSTANCE
            hasApiResponseIsNetErr() -> NetErrorLayoutState.INSTANCE
            else -> NormalLayoutState.INSTANCE
        }
    }

    /**
     * 上拉加载更多
     */
    override suspend fun loadData(param: Any?): Any {
        // Incremented before the request, so the first load-more after a reset asks for page 2.
        // A network failure steps it back, so the next load-more asks for the same page again.
        pageIndex++
        val apiResponse = momentRepo.request(FetchGiftCount(momentRepo, pageIndex, pageSize))
        val list = apiResponse.data?.list
        emitState(
            event = OtherLayoutState(
                LatestResult(
                    pageIndex,
                    list
                )
            )
        )
        // The decrement runs after the emit, so the LatestResult already sent carries the page
        // that failed, for example 3, while pageIndex goes back to 2.
        if (apiResponse.hasApiResponseIsNetErr()) {
            pageIndex--
        }

        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(forceRefresh: Any?): Any {
        pageIndex = 1
        val apiResponse = momentRepo.request(FetchGiftCount(momentRepo, 1, pageSize))
        emitState(
            event = OtherLayoutState(
                LatestResult(
                    pageIndex,
                    apiResponse.data?.list
                )
            )
        )

        return apiResponse.toUiState()
    }

    override fun handleState(event: UiEventBase) {
        when (event) {
            is RecommendListRefresh -> {
                viewModelScope.launch {
                    BannerLoadAction(this@MomentViewModel)()
                }
            }
        }
    }

    override suspend fun fetchData(param: Any?): Any {
        pageIndex = 1
        val apiResponse = momentRepo.request(FetchGiftCount(momentRepo, 1, pageSize))
        emitState(
            event = OtherLayoutState(
                LatestResult(
                    pageIndex,
                    apiResponse.data?.list
                )
            )
        )
        return apiResponse.toUiState()
    }
}
