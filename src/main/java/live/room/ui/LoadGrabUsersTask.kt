/*
 * Fetches one page of users who grabbed a chest and shows them in the chest card. Page 1 replaces
 * the adapter's data, ends the refresh and rewrites the claim summary. Later pages append their
 * items and end load-more. The card is made visible in both cases.
 */
package live.room.ui

import live.room.ui.ViewHelper.resolveI18nString

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.view.View
import android.widget.TextView
import app.events2.AppHolder
import app.upload.GrabUsersCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.GrabUsersResponse
import app.live.adapter.GrabRecordAdapter
import com.cb.httpworker.response.live.ChestItemModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import livebinding.LoadingCardBinding

class LoadGrabUsersTask(
    private val owner: LiveChestPresenter,
    private val chest: ChestItemModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repo = owner.animationQueue
        @Suppress("UNCHECKED_CAST")
        val apiResponse = repo.executeRequest { GrabUsersCall(
            repo,
            AppHolder.currentRoom().liveId ?: "",
            chest.token ?: "",
            page
        )() } as ApiResponse<GrabUsersResponse>
        val data = apiResponse.data

        // A response without a body yields an empty list, so page 1 clears the adapter and later
        // pages append nothing.
        val dataList = data?.list ?: emptyList()

        if (page == 1) {
            (owner.adapterLazy.value as GrabRecordAdapter).setData(dataList)
            ((owner.binding.extra as LoadingCardBinding).refreshLayout as SmartRefreshLayout).finishRefresh()

            if (data == null) {
                ((owner.binding.extra as LoadingCardBinding).claimInfoText as TextView).text = ""
            } else {
                val remaining = data.claimCount
                val total = data.total
                val i18nClaimed = resolveI18nString("claimed_in", "claimed_in")
                // The duration is in milliseconds: 125000 becomes 125 seconds, which is shown as
                // 02:05.
                val i12 = data.duration / 1000
                val minutes = i12 / 60
                val seconds = i12 % 60
                ((owner.binding.extra as LoadingCardBinding).claimInfoText as TextView).text = "(" + remaining + "/" + total + ") " +
                        i18nClaimed + " " + String.format("%02d:%02d", minutes, seconds)
            }
        } else {
            (owner.adapterLazy.value as GrabRecordAdapter).appendItems(dataList)
            ((owner.binding.extra as LoadingCardBinding).refreshLayout as SmartRefreshLayout).finishLoadMore(0, data != null, data != null && dataList.isEmpty())
        }
        (owner.binding.extra as LoadingCardBinding).root.visibility = View.VISIBLE
    }
}
