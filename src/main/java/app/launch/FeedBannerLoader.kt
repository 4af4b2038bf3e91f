package app.launch

import android.app.Activity
import banner.BannerReporter
import app.upload.FeedPager
import app.scene.EntranceSource
import app.flow.ToastUtils

suspend fun feedBannerLoader(context: Activity) {
    val repo = feedRepository
    // first page, five feeds
    val response = repo.fetch(FeedPager(repo, 1, 5, null))
        .data?.list
    // A null or empty first page shows a retry toast and reports no banner.
    if (response.isNullOrEmpty()) {
        ToastUtils.toastTnField(R.string.please_try_later_1, context)
    } else {
        // random() throws on an empty list; the check above rules that out.
        val feed = response.random()
        BannerReporter.report(feed.anchorId, feed.liveId, EntranceSource.BANNER)
    }
    // Reached on both branches.
    loadingDialog.show()
}
