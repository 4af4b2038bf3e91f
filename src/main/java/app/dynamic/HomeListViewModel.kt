/*
 * Backs a paged list of moments fetched through EngineHolder with LoadSizedContinuation, using a
 * Long that each load call must pass as param. Pages are published with subscribe rather than as
 * layout states, and the page counter follows the same rule of advancing and then rolling back on
 * network errors. Each moment action from the UI runs in its own coroutine through a helper class
 * that receives this view model.
 */
package app.dynamic

import androidx.lifecycle.viewModelScope
import app.dynamic.result.DynamicPageResult
import app.moments.DeleteMoments
import app.moments.DismissMoments
import app.moments.LikeMoment
import app.moments.MomentAction
import app.moments.FollowUser
import app.ui.base.UiEventBase
import app.upload.EngineHolder
import app.upload.FollowRepository
import app.upload.LoadSizedContinuation
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.DynamicListResponse
import kotlinx.coroutines.launch

class HomeListViewModel : BaseViewModel() {

    val repository = EngineHolder()

    private val pageSize: Int = 20

    private var page: Int = 1

    val store = FollowRepository()

    private fun ApiResponse<*>.toUiState(): LayoutState {
        val list = this.data as DynamicListResponse?
        if (hasApiResponseIsEmpty(list?.list)) {
            return EmptyState.INSTANCE
        }
        if (this.hasApiResponseIsNetErr()) {
            return NetErrorLayoutState.INSTANCE
        }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun loadData(param: Any?): LayoutState {
        // param must be a Long, or the cast in the request fails. page is advanced first and
        // restored on a network error, so the next call repeats the same page.
        page++
        val response = repository.execute(LoadSizedContinuation(repository, param as Long,page,pageSize)) as ApiResponse<*>
        val list = response.data as DynamicListResponse?
        subscribe(DynamicPageResult(page, list?.list))
        if (response.hasApiResponseIsNetErr()) {
            page--
        }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(param: Any?): LayoutState {
        // Resets paging to the first page, and the same Long from param is passed on to
        // LoadSizedContinuation.
        page = 1
        val response = repository.execute(LoadSizedContinuation(repository, param as Long,page,pageSize)) as ApiResponse<*>
        val list = response.data as DynamicListResponse?
        subscribe(DynamicPageResult(page, list?.list))
        return response.toUiState()
    }

    override suspend fun fetchData(param: Any?): LayoutState {
        page = 1
        val response = repository.execute(LoadSizedContinuation(repository, param as Long,page,pageSize)) as ApiResponse<*>
        val list = response.data as DynamicListResponse?
        subscribe(DynamicPageResult(page, list?.list))
        return response.toUiState()
    }

    override fun handleState(event: UiEventBase) {
        // The event must be a MomentAction, or the cast throws. Each of the four handled subtypes
        // starts its own viewModelScope coroutine, and any other action is ignored.
        when(val action = event as MomentAction) {
            is DeleteMoments -> viewModelScope.launch { IdStatusCoroutine(action, this@HomeListViewModel).run() }
            is DismissMoments -> viewModelScope.launch { StringActionCoroutine(action, this@HomeListViewModel).run() }

            is FollowUser -> viewModelScope.launch { FollowUserWithEventCoroutine(action, this@HomeListViewModel).run() }
            is LikeMoment -> viewModelScope.launch { MomentDetailRefreshCoroutine(action, this@HomeListViewModel).run() }
            else -> {

            }
        }
    }



}
