package app.live.viewmodel2

import app.result2.PagedListResult
import app.ui.base.UiEventBase
import app.upload.FetchLongRangeValue
import app.upload.RemoteHolder
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.product.IncomeRecordResponse

/**
 * Pages of the user's income records for a date range. The load events carry the range as
 * {start, end} in epoch milliseconds; each page is posted as a [PagedListResult].
 */
class IncomeRecordViewModel : BaseViewModel() {
    private val holder = RemoteHolder()
    private val pageSize = 20
    private var page = 1
    private var range: Array<*>? = null

    override suspend fun fetchData(obj: Any?): Any? = loadPage(obj, 1)

    override suspend fun refreshData(obj: Any?): Any? = loadPage(obj, 1)

    override suspend fun loadData(obj: Any?): Any? = loadPage(obj, page + 1)

    /** This list takes no other intents. */
    override fun handleState(uiEventBase: UiEventBase) {
    }

    private suspend fun loadPage(param: Any?, pageIndex: Int): Any {
        // A load without a range (load more) keeps the range of the last load.
        if (param is Array<*>) {
            range = param
        }
        val bounds = range
        val start = ((bounds?.getOrNull(0) as Number?)?.toLong() ?: 0L) / 1000
        val end = ((bounds?.getOrNull(1) as Number?)?.toLong() ?: 0L) / 1000
        val response = holder.executeRequest {
            FetchLongRangeValue(holder, start, end, pageIndex, pageSize)() as ApiResponse<*>
        }
        if (!response.isSuccess()) {
            return if (pageIndex == 1) NetErrorLayoutState.INSTANCE else NormalLayoutState.INSTANCE
        }
        val list = (response.data as IncomeRecordResponse?)?.list.orEmpty()
        if (pageIndex == 1 && list.isEmpty()) {
            return EmptyState.INSTANCE
        }
        page = pageIndex
        subscribe(PagedListResult(pageIndex, list, list.size < pageSize))
        return NormalLayoutState.INSTANCE
    }
}
