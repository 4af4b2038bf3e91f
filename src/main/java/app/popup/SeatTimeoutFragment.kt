package app.popup

import app.flow.ToastUtils
import app.launcher.FloatWindowLauncher
import app.person.ui.request
import app.scene.EntranceSource
import com.cb.httpworker.response.list.Feed
import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper
import kotlin.coroutines.Continuation

/**
 * The send-gift button of the first-recharge success popup outside a live room: opens a live room
 * picked by the server (gifts are sent there) and closes the popup. With no room live, or a failed
 * request, it says so and the popup stays.
 */
class SeatTimeoutFragment(
    private val owner: RechargeSuccessFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tracker = owner.tracker
        val result = tracker.request<Feed> { tracker.getUserProfileApi().getRandomLive() }
        val feed = result.data as Feed?
        if (result.isSuccess() && feed != null && feed.liveId != "0") {
            FloatWindowLauncher.openLiveRoom(
                FloatWindowLauncher.INSTANCE, feed.anchorId, feed.liveId, emptyList<Any>(),
                EntranceSource.OFF_RECOMMENDATION, 0, null, 1, 48
            )
            owner.closeDialog()
        } else {
            val key = if (result.isSuccess()) "no_streamers" else result.errMsgKey
            ToastUtils.showToastCharSequence(owner.requireActivity(), key?.let { ViewHelper.resolveI18nString(it, it) })
        }
    }
}
