/*
 * Refreshes the points reward page's current-time label once a second with a localized prefix,
 * "(UTC+8):" and the time in the Asia/Shanghai zone, until the coroutine is cancelled;
 * TimeDisplayLoop wraps it as a coroutine block.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper
import app.ui.binding2.PointsRewardBinding
import com.sysaro.person.page.PointsRewardActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.coroutineContext

suspend fun PointsRewardActivity.timeDisplayLoop() {
    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
    // Fixing the zone keeps the shown time consistent with the UTC+8 label whatever the device's
    // own zone is.
    simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    while (coroutineContext.isActive) {
        (viewBinding as PointsRewardBinding).currentTimeText.text =
            ViewHelper.resolveI18nString("current_time", "current_time") +
            "(UTC+8):" + simpleDateFormat.format(Date())
        delay(1000L)
    }
}

/** Runs timeDisplayLoop as a coroutine block. */
class TimeDisplayLoop(private val activity: PointsRewardActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.timeDisplayLoop()
}
