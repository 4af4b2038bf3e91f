/*
 * Backs a paged feed built on FetchGiftBatch through one FeedPager. The first fetch and each
 * refresh reset to page 1 and return a layout derived from that response, while load-more advances
 * a page counter and rolls it back on a network error. Recommend-list requests are served
 * separately by a short fetch launched in the view model scope.
 */
package app.dynamic

import androidx.lifecycle.viewModelScope
import app.dynamic.result.FollowPageResult
import app.dynamic.result.RecommendListResult
import app.moments.RecommendListRequest
import app.moments.RecommendRequest
import app.ui.base.UiEventBase
import app.upload.FeedPager
import app.upload.FetchGiftBatch
import app.upload.FetchGiftInfo
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.FeedResponse
import kotlinx.coroutines.launch

class FeedViewModel : BaseViewModel() {

    private val repository = FeedPager()
    private val pageSize: Int = 20
    private var page: Int = 1

    /**
     * Empty is tested before network error, so a response that matches both yields EmptyState.
     */
    private fun ApiResponse<*>.toUiState(): LayoutState {
        val list = this.data as FeedResponse?
        if (hasApiResponseIsEmpty(list?.list)) {
            return EmptyState.INSTANCE
        }
        if (this.hasApiResponseIsNetErr()) {
            return NetErrorLayoutState.INSTANCE
        }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun loadData(param: Any?): LayoutState {
        // Advanced before the call and restored on a network error, so a failed page 3 leaves page
        // at 2 and the next load asks for page 3 again.
        page++
        val response = repository.execute(FetchGiftBatch(repository,page,pageSize)) as ApiResponse<*>
        val list = response.data as FeedResponse?
        postLayoutState(OtherLayoutState(FollowPageResult(page,list?.list)))
        if (response.hasApiResponseIsNetErr()) {
            page--
        }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(param: Any?): LayoutState {
        page = 1
        val response = repository.execute(FetchGiftBatch(repository,page,pageSize)) as ApiResponse<*>
        val list = response.data as FeedResponse?
        postLayoutState(OtherLayoutState(FollowPageResult(page,list?.list)))
        return response.toUiState()
    }

    override suspend fun fetchData(param: Any?): LayoutState {
        page = 1
        val response = repository.execute(FetchGiftBatch(repository,page,pageSize)) as ApiResponse<*>
        val list = response.data as FeedResponse?
        postLayoutState(OtherLayoutState(FollowPageResult(page,list?.list)))
        return response.toUiState()
    }

    override fun handleState(event: UiEventBase) {
        // The event must be a RecommendRequest, or the cast throws. Only RecommendListRequest
        // triggers work: it fetches page 1 with four items and publishes the list through
        // subscribe, without touching page.
        when(event as RecommendRequest) {
            is RecommendListRequest -> viewModelScope.launch {
                val response = repository.execute(FetchGiftInfo(repository, 1, 4)) as ApiResponse<*>
                subscribe(RecommendListResult((response.data as FeedResponse?)?.list))
            }
        }
    }
}
