/*
 * Loads one page of points rewards, 20 per request. Page 1 ends the pull-to-refresh and replaces
 * the adapter's data, while any other page ends a load-more and appends. Afterwards the empty view
 * and the refresh layout swap visibility depending on whether the adapter holds any items.
 * LoadPointsRewardPage carries the activity and page number into a coroutine block.
 */
@file:Suppress("UNCHECKED_CAST")

package app.person.ui

import kotlinx.coroutines.CoroutineScope
import android.view.View
import live.room.ui.ViewHelper
import app.upload.loadPageRangeCall
import app.ui.binding2.PointsRewardBinding
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.product.PointsRewardModelResponse
import com.sysaro.person.page.PointsRewardActivity

suspend fun PointsRewardActivity.loadPointsRewardPage(page: Int) {
    val response = repository.executeRequest { loadPageRangeCall(repository, page, 20) } as ApiResponse<PointsRewardModelResponse>
    val list = response.data?.list ?: emptyList()
    val refreshLayout = (viewBinding as PointsRewardBinding).refreshLayout
    if (page == 1) {
        refreshLayout.finishRefresh()
        adapter.setData(list)
    } else {
        refreshLayout.finishLoadMore()
        adapter.addItems(list)
    }
    // This checks the adapter's total, not the fetched page, so an empty later page keeps the
    // existing items visible.
    if (adapter.items.size == 0) {
        (viewBinding as PointsRewardBinding).emptyView.visibility = View.VISIBLE
        ViewHelper.hide((viewBinding as PointsRewardBinding).refreshLayout)
    } else {
        ViewHelper.hide((viewBinding as PointsRewardBinding).emptyView)
        (viewBinding as PointsRewardBinding).refreshLayout.visibility = View.VISIBLE
    }
}

/** Runs loadPointsRewardPage as a coroutine block. */
class LoadPointsRewardPage(private val activity: PointsRewardActivity, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadPointsRewardPage(page)
}
