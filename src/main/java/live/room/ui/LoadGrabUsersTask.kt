package live.room.ui

import android.view.View
import android.widget.TextView
import app.events2.AppHolder
import app.upload.GrabUsersCall
import com.cb.httpworker.response.live.ChestItemModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import livebinding.LoadingCardBinding

class LoadGrabUsersTask(
    private val owner: LiveChestPresenter,
    private val chest: ChestItemModel,
    private val page: Int
) {
    suspend fun run() {
        val repo = owner.animationQueue
        // A missing live id or chest token is sent as an empty string.
        val apiResponse = repo.request(GrabUsersCall(
            repo,
            AppHolder.currentRoom().liveId ?: "",
            chest.token ?: "",
            page
        ))
        val data = apiResponse.data

        // Null data becomes an empty list, so the adapter is still updated.
        val dataList = data?.list ?: emptyList()

        // Page 1 replaces the list; later pages append and pass whether the page came back empty.
        if (page == 1) {
            owner.adapterLazy.value.setData(dataList)
            ((owner.binding.loadingCard as LoadingCardBinding).refreshLayout as SmartRefreshLayout).p()

            if (data == null) {
                ((owner.binding.loadingCard as LoadingCardBinding).claimInfoText as TextView).text = ""
            } else {
                val remaining = data.claimCount
                val total = data.total
                val i18nClaimed = resolveI18nString("claimed_in", "claimed_in")
                // Duration is in milliseconds: 125000 becomes 125 s, shown as 02:05.
                val i12 = data.duration / 1000
                val minutes = i12 / 60
                val seconds = i12 % 60
                ((owner.binding.loadingCard as LoadingCardBinding).claimInfoText as TextView).text = "(" + remaining + "/" + total + ") " +
                        i18nClaimed + " " + String.format("%02d:%02d", minutes, seconds)
            }
        } else {
            owner.adapterLazy.value.addData(dataList)
            ((owner.binding.loadingCard as LoadingCardBinding).refreshLayout as SmartRefreshLayout).o(0, dataList.isEmpty())
        }
        (owner.binding.loadingCard as LoadingCardBinding).root.visibility = View.VISIBLE
    }
}
