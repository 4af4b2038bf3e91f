/*
 * Pages a user list from the stream holder. Each load requests the page at offset, puts a
 * ListResult tagged with that request offset into the view state, then moves offset to the value
 * the response returns. Refresh and fetch first reset offset to zero and map the response to a
 * layout state, while loadData keeps paging and always reports a normal layout.
 */
package app.live.viewmodel

import app.result.ListResult
import app.ui.base.UiEventBase
import app.upload.FollowRepository
import app.upload.StreamHolder
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.UserListResponse
import com.google.android.gms.internal.measurement.Q_2

import androidx.lifecycle.viewModelScope
class UserListViewModel : BaseViewModel() {
    /**
     * This is the offset for the next page request. It stays the same when a response has no data,
     * so the same page is requested next time.
     */
    var offset = 0
    val relationRepository = FollowRepository()
    val userListRepository = StreamHolder()

    override suspend fun loadData(p: Any?): Any {
        val response = userListRepository.fetchPage(offset)
        val data = response.data as UserListResponse?
        setState(OtherLayoutState(ListResult(offset,data?.list)))
        // This runs after setState, so the posted ListResult holds the offset the page was
        // requested with, not the next one.
        data?.let { offset = it.offset }
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(p: Any?): LayoutState {
        offset = 0
        val response = userListRepository.fetchPage(offset)
        val data = response.data as UserListResponse?
        setState(OtherLayoutState(ListResult(offset,data?.list)))
        data?.let { offset =it.offset }
        return response.toUiState()
    }

    companion object {
        fun ApiResponse<*>.toUiState(): LayoutState {
            val data = this.data as UserListResponse?
            return when {
                // Emptiness is checked before network error, so a response that matches both gives
                // EmptyState.
                hasApiResponseIsEmpty(data?.list) -> EmptyState.INSTANCE
                hasApiResponseIsNetErr() -> NetErrorLayoutState.INSTANCE
                else -> NormalLayoutState.INSTANCE
            }
        }
    }

    override suspend fun fetchData(p: Any?): LayoutState {
        offset = 0
        val response = userListRepository.fetchPage(offset)
        val data = response.data as UserListResponse?
        setState(OtherLayoutState(ListResult(offset,data?.list)))
        data?.let { offset =it.offset }
        return response.toUiState()
    }

    override fun handleState(event: UiEventBase) {
        Q_2.p(event)
        this.viewModelScope
        throw NullPointerException()
    }
}
