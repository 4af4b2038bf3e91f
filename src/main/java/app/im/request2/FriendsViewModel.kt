package app.im.request2

import app.ui.base.UiEventBase
import app.upload.LoadByIntPairCall
import app.upload.StreamHolder
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LoadingEvent
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.UserListResponse
import friendsdata.PageResult

/** Pages of the user's friends; each page is posted as a [PageResult]. */
class FriendsViewModel : BaseViewModel() {
    private val holder = StreamHolder()
    private val pageSize = 20
    private var page = 1

    fun sendEvent(event: LoadingEvent) = dispatchEvent(event)

    override suspend fun fetchData(obj: Any?): Any? = loadPage(1)

    override suspend fun refreshData(obj: Any?): Any? = loadPage(1)

    override suspend fun loadData(obj: Any?): Any? = loadPage(page + 1)

    /** This list takes no other intents. */
    override fun handleState(uiEventBase: UiEventBase) {
    }

    private suspend fun loadPage(pageIndex: Int): Any {
        val response = holder.executeRequest { LoadByIntPairCall(holder, pageIndex, pageSize)() as ApiResponse<*> }
        if (!response.isSuccess()) {
            return if (pageIndex == 1) NetErrorLayoutState.INSTANCE else NormalLayoutState.INSTANCE
        }
        val list = (response.data as UserListResponse?)?.list.orEmpty()
        if (pageIndex == 1 && list.isEmpty()) {
            return EmptyState.INSTANCE
        }
        page = pageIndex
        subscribe(PageResult(pageIndex, list))
        return NormalLayoutState.INSTANCE
    }
}
