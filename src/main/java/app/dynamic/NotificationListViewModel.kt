/*
 * Loads a notification list in pages of 20 through EngineHolder.requestApi with
 * NotificationListCall, and hands each page to subscribe as a DynamicNotifyResult tagged with its
 * page number. fetchData and refreshData both restart at page 1 and turn the response into a
 * layout state. loadData moves to the next page and steps back on a network error. pageIndex is
 * shared by all three, so the order of calls decides which page is asked for.
 */
package app.dynamic

import app.dynamic.result.DynamicNotifyResult
import app.ui.base.UiEventBase
import app.upload.EngineHolder
import app.upload.NotificationListCall
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.DynamicNotificationListResponse

class NotificationListViewModel : BaseViewModel() {
    private val repository = EngineHolder()
    /**
     * Set to 1 by fetchData and refreshData and raised by loadData, so the first loadData after a
     * fetch asks for page 2.
     */
    private var pageIndex = 1
    private val pageSize = 20

    companion object {
        /**
         * Emptiness is tested before the network error, so a response that counts as both maps to
         * EmptyState.
         */
        fun ApiResponse<*>.toLoadResult(): LayoutState {
            val notifyList = data as DynamicNotificationListResponse?
            return when {
                hasApiResponseIsEmpty(notifyList?.list) -> EmptyState.INSTANCE
                hasApiResponseIsNetErr() -> NetErrorLayoutState.INSTANCE
                else -> NormalLayoutState.INSTANCE
            }
        }
    }

    override fun handleState(viewState: UiEventBase) {
        // UI events are not handled by this view model.
        throw NullPointerException()
    }

    override suspend fun fetchData(args: Any?): LayoutState {
        pageIndex = 1
        val result = repository.requestApi(NotificationListCall(repository, pageIndex, pageSize)) as ApiResponse<*>
        val notifyList = result.data as DynamicNotificationListResponse?
        subscribe(DynamicNotifyResult(pageIndex, notifyList?.list))
        return result.toLoadResult()
    }

    override suspend fun loadData(args: Any?): LayoutState {
        // The index is raised before the request, so the DynamicNotifyResult for this call carries
        // the new page number.
        pageIndex++
        val result = repository.requestApi(NotificationListCall(repository, pageIndex, pageSize)) as ApiResponse<*>
        val notifyList = result.data as DynamicNotificationListResponse?
        subscribe(DynamicNotifyResult(pageIndex, notifyList?.list))
        // Rolls back after a network error so the next loadData asks for the same page again: if
        // page 3 fails, pageIndex returns to 2 and the next call requests 3. The failed page has
        // already been passed to subscribe at this point.
        if (result.hasApiResponseIsNetErr()) {
            pageIndex--
        }
        // loadData reports NormalLayoutState whatever the response was, unlike fetchData and
        // refreshData.
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(args: Any?): LayoutState {
        pageIndex = 1
        val result = repository.requestApi(NotificationListCall(repository, pageIndex, pageSize)) as ApiResponse<*>
        val notifyList = result.data as DynamicNotificationListResponse?
        subscribe(DynamicNotifyResult(pageIndex, notifyList?.list))
        return result.toLoadResult()
    }
}
