/*
 * Drives a paged moments list and the actions on its items. The three load methods fetch a page
 * from the repository, publish a DynamicPageResult through subscribe and return a LayoutState.
 * handleState launches one coroutine per MomentAction to like, follow, dismiss or delete. All
 * loaders share the page counter: refresh and fetch reset it to 1, and loadData advances it,
 * stepping it back after a network error so the next load retries that page.
 */
package app.dynamic

import session.UserSession

import androidx.lifecycle.viewModelScope
import app.analytics.EventTracker
import app.dynamic.result.DeleteActionResult
import app.dynamic.result.DynamicPageResult
import app.dynamic.result.FollowResult
import app.dynamic.result.LikeResult
import app.moments.DeleteMoments
import app.moments.DismissMoments
import app.moments.FollowUser
import app.moments.LikeMoment
import app.moments.MomentAction
import app.ui.base.UiEventBase
import app.upload.EngineHolder
import app.upload.FollowRepository
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.DynamicListResponse
import kotlinx.coroutines.launch
class DynamicViewModel : BaseViewModel() {

    private val dynamicRepository = EngineHolder()
    private val followRepository = FollowRepository()
    /** 动态列表页码 */
    private var page = 1
    /**
     * Each request asks for 20 items. The page number, not an item offset, is what advances.
     */
    private val pageSize = 20

    override suspend fun loadData(param: Any?): LayoutState {
        // Incremented before the request so it targets the next page. For example, after a refresh
        // page is 1, so this call asks for page 2.
        page++
        val response = dynamicRepository.fetchDynamicList(page, pageSize)
        // Published even when the request fails, in which case the list may be null. The method
        // always returns the normal state, so a failed load-more never swaps the list for an error
        // layout.
        subscribe(DynamicPageResult(page, response.data?.list))
        if (response.hasApiResponseIsNetErr()) {
            // Rolls back so the next loadData requests this same page again instead of skipping
            // it.
            page--
        }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(param: Any?): LayoutState {
        page = 1
        val response = dynamicRepository.fetchDynamicList(page, pageSize)
        subscribe(DynamicPageResult(page, response.data?.list))
        // Unlike loadData, the state comes from mapResult, so an empty first page or a network
        // error shows the empty or error layout.
        return mapResult(response)
    }

    override suspend fun fetchData(param: Any?): LayoutState {
        page = 1
        val response = dynamicRepository.fetchDynamicList(page, pageSize)
        subscribe(DynamicPageResult(page, response.data?.list))
        return mapResult(response)
    }


    /**
     * UI 事件分发
     */
    override fun handleState(event: UiEventBase) {
        // The cast throws ClassCastException for any event that is not a MomentAction.
        when (val moment = event as MomentAction) {
            is LikeMoment -> {
                viewModelScope.launch {
                    // The item id is converted to Int for the request, and the original item is
                    // passed along with the response in LikeResult.
                    val resp = dynamicRepository.getItemLike(moment.item.id.toInt())
                    subscribe(LikeResult(resp, moment.item))
                }
            }
            is FollowUser -> {
                viewModelScope.launch {
                    val resp = followRepository.follow(moment.userId)
                    // Only a successful follow is tracked, but FollowResult is published either
                    // way.
                    if (resp.isSuccess()) {
                        EventTracker.trackEventPairs(
                            "follow", Pair("userId", UserSession.getInstance().getUserId()),
                            Pair("followed_id", moment.userId.toString()),
                            Pair("follow_time", System.currentTimeMillis()),
                            Pair("source", "dynamic"),
                        )
                    }
                    subscribe(FollowResult(resp))
                }
            }
            is DismissMoments -> {
                viewModelScope.launch {
                    // The response is not inspected and no result is published.
                    dynamicRepository.dismissMoments(moment.momentsId)
                }
            }
            is DeleteMoments -> {
                viewModelScope.launch {
                    val resp = dynamicRepository.deleteMoments(moment.momentsId.toInt())
                    // Splits the response into a success flag and its error message.
                    subscribe(DeleteActionResult(resp.isSuccess(), resp.errMsg))
                }
            }
        }
    }

    companion object {
        private fun mapResult(resp: ApiResponse<DynamicListResponse?>): LayoutState {
            // The empty check is tried first, so a response that passes both checks maps to
            // EmptyState.
            return when {
                resp.hasApiResponseIsEmpty(resp.data?.list) -> EmptyState.INSTANCE
                resp.hasApiResponseIsNetErr() -> NetErrorLayoutState.INSTANCE
                else -> NormalLayoutState.INSTANCE
            }
        }
    }
}
