/*
 * Loads the moments feed page by page and dispatches feed actions to one handler class per action.
 * fetchData and refreshData restart at page 1 and map the response to a layout state, while
 * loadData requests the next page; each publishes a DynamicPageResult. The public repo and
 * followRepo are read by ClearDynamicAction, FollowUserAction2, MomentDetailAction2 and
 * RequestMomentAction, which publish their results through this view model's subscribe.
 */
package app.dynamic

import androidx.lifecycle.viewModelScope
import app.dynamic.result.DynamicPageResult
import app.moments.DeleteMoments
import app.moments.DismissMoments
import app.moments.FollowUser
import app.moments.LikeMoment
import app.moments.MomentAction
import app.ui.base.UiEventBase
import app.upload.EngineHolder
import app.upload.FollowRepository
import app.upload.loadIntRangeCall
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.DynamicListResponse
import kotlinx.coroutines.launch

class DynamicListViewModel : BaseViewModel() {
    private var page = 1
    private val pageSize = 20
    val repo = EngineHolder()
    val followRepo = FollowRepository()

    /**
     * The argument is ignored because the feed request takes no key.
     */
    override suspend fun fetchData(p1: Any?): LayoutState {
        page = 1
        val response = repo.request { loadIntRangeCall(repo, page, pageSize) }
        val data = (response.data as DynamicListResponse?)
        subscribe(DynamicPageResult(page, data?.list))
        return dynamicListResult(response)
    }

    override suspend fun refreshData(p1: Any?): LayoutState {
        page = 1
        // Requests page 1 as a literal, the same page that the counter was just reset to.
        val response = repo.request { loadIntRangeCall(repo, 1, pageSize) }
        val data = (response.data as DynamicListResponse?)
        subscribe(DynamicPageResult(page, data?.list))
        return dynamicListResult(response)
    }

    override suspend fun loadData(p1: Any?): LayoutState {
        page++
        val response = (repo.request { loadIntRangeCall(repo, page, pageSize) })
        val data = (response.data as DynamicListResponse?)
        subscribe(DynamicPageResult(page, data?.list))
        // A network failure rolls the counter back, so the next loadData asks for the same page
        // again. For example, if page 3 fails, the counter returns to 2 and the retry requests 3.
        // The DynamicPageResult above has already been published with the failed page number.
        if (response.hasApiResponseIsNetErr()) {
            page--
        }
        // Paging always reports a normal layout; failures reach the UI only through the published
        // result.
        return NormalLayoutState.INSTANCE
    }

    override fun handleState(event: UiEventBase) {
        handleActionState(event as MomentAction)
    }

    /**
     * Each handler runs in its own viewModelScope coroutine; other MomentAction types fall into
     * the empty else and are dropped.
     */
    private fun handleActionState(event: MomentAction) {
        when (event) {
            is FollowUser -> viewModelScope.launch { FollowUserAction2(this@DynamicListViewModel, event).invokeSuspend() }
            is DeleteMoments -> viewModelScope.launch { RequestMomentAction(this@DynamicListViewModel, event).invokeSuspend() }
            is LikeMoment -> viewModelScope.launch { MomentDetailAction2(this@DynamicListViewModel, event).invokeSuspend() }
            is DismissMoments -> viewModelScope.launch { ClearDynamicAction(this@DynamicListViewModel, event).invokeSuspend() }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Emptiness is checked before network errors, so a response that counts as both yields
         * EmptyState.
         */
        private fun dynamicListResult(response: ApiResponse<*>): LayoutState {
            val isEmpty = response.hasApiResponseIsEmpty((response.data as DynamicListResponse?)?.list)
            if (isEmpty) {
                return EmptyState.INSTANCE
            }
            val isNetErr = response.hasApiResponseIsNetErr()
            if (isNetErr) return NetErrorLayoutState.INSTANCE
            return NormalLayoutState.INSTANCE
        }
    }
}
