/*
 * Fetches one of two seat lists for a PkSeatListFragment hosted in a WaitingListFragment, updates
 * a tab label on that parent and passes the list to the SeatAdapter. A nonzero getSeatCount
 * selects WaitingListRequest and the labelText tab, which shows the list size. Zero selects
 * SeatListRequest with 50 and 0 and the footerView tab, which shows total; that total is also
 * written into the StatusViewModel count. Without that parent the loader returns at once and does
 * not even finish the refresh.
 */
package app.live.pk

import api2.SeatApiHolder
import api2.SeatListRequest
import api2.WaitingListRequest
import com.app.global.StateType
import com.cb.global.view.CBTextView
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.SeatListResponse
import app.beauty.WaitingListFragment
import app.events2.AppHolder
import live.room.ui.ViewHelper
import app.live.adapter.SeatAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.room.StatusViewModel

/**
 * 拉取座位列表，更新父页面的标签计数并刷新列表。
 */
class SeatListLoader(
    private val host: PkSeatListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()


    suspend fun load() {
        val parent = host.parentFragment as? WaitingListFragment ?: return

        val isWaitingSeatTab = host.getSeatCount() != 0

        val response: ApiResponse<*> = if (isWaitingSeatTab) {
            // —— 上座列表分支：标签显示列表人数
            val api = SeatApiHolder()
            val liveId = AppHolder.current().liveId ?: ""
            val resp = api.executeRequest(WaitingListRequest(api, liveId, null))
            if (resp.isSuccess()) {
                val tabLabel = (parent.viewBinding.labelText) as CBTextView
                val tabText = ViewHelper.resolveI18nString("video_chat_waiting_on_seat_tab", "video_chat_waiting_on_seat_tab")
                // For example, a list of 3 entries formats the tab text with 3; a null payload or
                // null list formats it with 0.
                val listSize = (resp.data as SeatListResponse?)?.list?.size ?: 0
                tabLabel.text = String.format(tabText, listSize)
            }
            resp
        } else {
            // —— 候补列表分支：标签显示总数，并同步到 ViewModel
            val api = SeatApiHolder()
            val liveId = AppHolder.current().liveId ?: ""
            val resp = api.executeRequest(SeatListRequest(api, liveId, 50, 0, null))
            if (resp.isSuccess()) {
                val tabLabel = (parent.viewBinding.footerView) as CBTextView
                val tabText = ViewHelper.resolveI18nString("video_chat_waiting_list_tab", "video_chat_waiting_list_tab")
                // This label uses the response total instead of the list size, and a missing total
                // counts as 0.
                val total = (resp.data as SeatListResponse?)?.total ?: 0
                tabLabel.text = String.format(tabText, total)
                (host.`pkSeatViewModel$delegate`.value as StatusViewModel).count.setValue(total)
            }
            resp
        }

        // —— 列表总是以新的 ArrayList 交给适配器，无数据时传 null
        val list = (response.data as SeatListResponse?)?.list
        (host.`adapter$delegate`.value as SeatAdapter).setData(
            list?.let { ArrayList(it) }
        )

        // The adapter update, the refresh finish and the NONE state run on either branch, whether
        // or not the request succeeded.
        host.binding.refreshLayout.finishRefresh()
        host.binding.rootView.showState(StateType.NONE)
    }
}
