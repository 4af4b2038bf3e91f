/*
 * Requests a feed page and enters the live room of one random feed, or shows a retry toast if the
 * list is null or empty.
 */
package app.launch

import android.app.Activity
import live.LiveEnter
import app.upload.FetchGiftList
import com.cb.httpworker.response.list.FeedResponse
import app.scene.EntranceSource
import app.flow.ToastUtils

suspend fun feedBannerLoader(context: Activity) {
    val repo = feedRepository
    // first page, five feeds
    val response = (repo.executeRequest { FetchGiftList(repo, 1, 5)() }
        .data as FeedResponse?)?.list
    if (response.isNullOrEmpty()) {
        ToastUtils.showToastRes(R.string.please_try_later_1, context)
    } else {
        val feed = response.random()
        LiveEnter.enterLive(feed.anchorId, feed.liveId, EntranceSource.BANNER)
    }
    // This runs after both branches, so the loading dialog closes either way.
    loadingDialog.dismissLoading()
}
